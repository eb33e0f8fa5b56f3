/*
 * Checks the activity record in three ways. Random sequences of setter calls on two records must
 * always read back the value just set, and the printed form must be a fixed JSON-like text of
 * eight fields. Java serialization must carry all eleven fields across. Each test builds its own
 * records, so no state is shared between them.
 */
package com.pelderix.activity;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;

import org.junit.Test;

public class ActivityRecordTest {

    @Test
    public void fieldsHoldWhatIsSetInAnyOrderOfCalls() {
        ActivityRecord[] records = {new ActivityRecord(), new ActivityRecord()};
        // The fixed seed makes the 5000 steps replay identically, so a failure can be reproduced.
        Random random = new Random(7);
        for (int step = 0; step < 5000; step++) {
            ActivityRecord record = records[random.nextInt(records.length)];
            int number = random.nextInt();
            // The text derives from the number, so a number of -5 gives "value -5", and every
            // string differs from step to step.
            String text = "value " + number;
            // nextInt(12) yields 0 to 11: eleven cases each exercise one setter and its getter,
            // and 11 falls to default, which only calls toString to check that it does not throw
            // between writes.
            switch (random.nextInt(12)) {
                case 0: record.setId(number); assertEquals(number, record.getId()); break;
                case 1: record.setUrl(text); assertEquals(text, record.getUrl()); break;
                case 2: record.setContent(text); assertEquals(text, record.getContent()); break;
                case 3: record.setMethod(number); assertEquals(number, record.getMethod()); break;
                case 4: record.setIsRv(number); assertEquals(number, record.getIsRv()); break;
                case 5: record.setRvName(text); assertEquals(text, record.getRvName()); break;
                case 6: record.setContentType(number); assertEquals(number, record.getContentType()); break;
                case 7: record.setActivityKind(text); assertEquals(text, record.getActivityKind()); break;
                case 8: record.setNote(text); assertEquals(text, record.getNote()); break;
                case 9: record.setExtra(text); assertEquals(text, record.getExtra()); break;
                case 10: record.setOrigin(text); assertEquals(text, record.getOrigin()); break;
                default: record.toString();
            }
        }
    }

    @Test
    public void toStringWritesTheSentFieldsAsJson() {
        ActivityRecord record = new ActivityRecord();
        record.setId(7);
        record.setUrl("https://example.com/a");
        record.setContent("say \"hi\"");
        record.setMethod(2);
        record.setIsRv(1);
        record.setContentType(3);
        record.setActivityKind("post");
        record.setNote("note");
        record.setExtra("extra");
        record.setOrigin("origin");

        // Every value is quoted, even the numbers, and the content's quotes come out
        // backslash-escaped. The unset reviewer name is written as the text null, and note, extra
        // and origin never appear.
        assertEquals("{\"id\":\"7\", \"url\":\"https://example.com/a\", \"content\":\"say \\\"hi\\\"\", "
                + "\"method\":\"2\", \"is_rv\":\"1\", \"rv_name\":\"null\", \"content_type\":\"3\", "
                + "\"activitykind\":\"post\"}", record.toString());
        // A fresh record shows the defaults: zero for each number and null for each text.
        assertEquals("{\"id\":\"0\", \"url\":\"null\", \"content\":\"null\", \"method\":\"0\", "
                + "\"is_rv\":\"0\", \"rv_name\":\"null\", \"content_type\":\"0\", "
                + "\"activitykind\":\"null\"}", new ActivityRecord().toString());
    }

    @Test
    public void serializationKeepsAllFields() throws Exception {
        // Every field gets a distinct value, so a pair of fields swapped on the way through would
        // fail an assertion.
        ActivityRecord record = new ActivityRecord();
        record.setId(11);
        record.setUrl("url");
        record.setContent("content");
        record.setMethod(12);
        record.setIsRv(13);
        record.setRvName("rvName");
        record.setContentType(14);
        record.setActivityKind("kind");
        record.setNote("note");
        record.setExtra("extra");
        record.setOrigin("origin");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(record);
        }
        ActivityRecord restored;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            restored = (ActivityRecord) in.readObject();
        }

        // Note, extra and origin are checked here too, since serialization must keep them even
        // though the printed form does not.
        assertEquals(11, restored.getId());
        assertEquals("url", restored.getUrl());
        assertEquals("content", restored.getContent());
        assertEquals(12, restored.getMethod());
        assertEquals(13, restored.getIsRv());
        assertEquals("rvName", restored.getRvName());
        assertEquals(14, restored.getContentType());
        assertEquals("kind", restored.getActivityKind());
        assertEquals("note", restored.getNote());
        assertEquals("extra", restored.getExtra());
        assertEquals("origin", restored.getOrigin());
    }
}
