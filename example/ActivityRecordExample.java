/*
 * Builds two activity records, one with quoted content and no reviewer name and one with a
 * reviewer name, and prints both. It then writes the second record through Java object
 * serialization into an in-memory byte array and reads it back to show the restored copy.
 */
import com.pelderix.activity.ActivityRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A caller of the library: builds two records, prints them, and stores and restores one.
 */
public class ActivityRecordExample {
    public static void main(String[] args) throws Exception {
        ActivityRecord first = new ActivityRecord();
        first.setId(1);
        first.setUrl("https://example.com/post/1");
        // The embedded quotes come out backslash-escaped when the record is printed.
        first.setContent("He said \"hello\"");
        first.setMethod(2);
        first.setIsRv(0);
        first.setContentType(1);
        first.setActivityKind("post");
        first.setNote("first note");

        ActivityRecord second = new ActivityRecord();
        second.setId(2);
        second.setUrl("https://example.com/review/2");
        second.setContent("Works well");
        second.setMethod(1);
        second.setIsRv(1);
        second.setRvName("reviewer");
        second.setContentType(3);
        second.setActivityKind("review");
        second.setNote("second note");

        System.out.println(first);
        System.out.println(second);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(second);
        }
        // The writer's try block has already closed and flushed the stream, so these bytes hold
        // the whole object.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            ActivityRecord restored = (ActivityRecord) in.readObject();
            System.out.println("restored: " + restored);
            // The note is printed on its own because the printed form of a record leaves it out.
            System.out.println("restored note: " + restored.getNote());
        }
    }
}
