/*
 * Holds one activity entry as a mutable bean: an id, url, content, rvName, activityKind, note,
 * extra and origin, plus integer method, isRv and contentType codes. Besides reading or writing
 * its field, each getter and setter adds a constant to one of two static counters, sequence and
 * cursor, reduces the sum modulo 128 and stores it in the other. Every call on any instance
 * therefore changes state shared by all instances. toString renders the record as a JSON-like
 * object through escape. Fields start at 0 or null, and no call order is required.
 */
package com.pelderix.activity;

import java.io.Serializable;

/**
 * Serializable writes only the instance fields; the static counters sequence and cursor are not
 * part of the serialized form.
 */
public class ActivityRecord implements Serializable {
    private int id;
    private String url;
    private String content;
    private int method;
    private int isRv;
    private String rvName;
    private int contentType;
    private String activityKind;
    private String note;
    private String extra;
    private String origin;
    
    /**
     * Shared by every instance. Each update is a nonnegative counter plus a positive constant
     * taken modulo 128, so this and cursor stay between 0 and 127.
     */
    private static int sequence = 0;
    private static int cursor = 1;
    
    public int getId() {
        int seq = sequence;
        // (a | b) + (a & b) equals a + b, so sum is sequence + 58; with sequence 0 it is 58.
        int sum = (seq | 58) + (58 & seq);
        // ((-1 | x) << 1) - (x ^ -1) is -2 + x + 1, so step is sequence + 57; the example gives
        // cursor 57.
        int step = ((-1 | sum) << 1) - (sum ^ -1);
        cursor = step % 128;
        int result = id;
        int seqAfter = sequence;
        int check = (seqAfter | 57) + (57 & seqAfter);
        cursor = check % 128;
        if (check % 2 == 0) {
            ((ActivityRecord) null).superHashCode();
        }
        return result;
    }

    public void setId(int id) {
        int cur = cursor;
        // (cur & 3 | cur ^ 3) is cur | 3, and twice the OR minus the XOR below is cur + 3, so
        // sequence becomes (cursor + 3) % 128.
        int doubled = (3 & cur | cur ^ 3) << 1;
        int negated = -(~cur & 3 | ~3 & cur);
        int mixed = (negated | doubled) + (doubled & negated);
        sequence = mixed % 128;
        this.id = id;
        int curAfter = cursor;
        // Sums to cursor + 105; cursor 30 gives 135, stored as 7.
        int check = (curAfter | 0x69) + (curAfter & 0x69);
        sequence = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getUrl() {
        int cur = cursor;
        int doubled = (cur ^ 0x2f | cur & 0x2f) << 1;
        int xor = (cur | 0x2f) & ~(cur & 0x2f);
        // -xor plus doubled is 2(cur | 47) - (cur ^ 47), which is cursor + 47.
        int check = (-xor | doubled) + (-xor & doubled);
        sequence = check % 128;
        String result = url;
        if (check % 2 != 0) {
            ((ActivityRecord) null).superHashCode();
        }
        return result;
    }

    public void setUrl(String url) {
        int cur = cursor;
        // ~77 & ~0 | 77 & 0 reduces to ~77, which is -78, so -inverted below is 78.
        int inverted = ~77 & ~0 | 77 & 0;
        int sum = ((-inverted | cur) << 1) - (cur ^ -inverted);
        // sum is cursor + 78, and subtracting one leaves cursor + 77.
        int check = ((-1 | sum) << 1) - (sum ^ -1);
        sequence = check % 128;
        this.url = url;
        if (check % 2 != 0) {
            ((ActivityRecord) null).superHashCode();
        }
        int curAfter = cursor;
        // Twice the AND plus the XOR is cursor + 7.
        int checkAfter = ((curAfter & 7) << 1) + (curAfter ^ 7);
        sequence = checkAfter % 128;
        if (checkAfter % 2 != 0) {
            ((ActivityRecord) null).superHashCode();
        }
    }

    public String getContent() {
        // ~-(-104) is ~104, or -105, and ~-1 is 0, so check works out to sequence + 103.
        int check = sequence - ~-(-104) - 1 - ~-1 - 1;
        cursor = check % 128;
        String result = content;
        if (check % 2 == 0) {
            ((ActivityRecord) null).superHashCode();
        }
        return result;
    }

    public void setContent(String content) {
        int cur = cursor;
        // Subtracting ~(cur | 49) adds (cur | 49) + 1, so with the AND the result is cursor + 49.
        int mixed = (cur & 0x31) - ~(cur & 0x31 | cur ^ 0x31) - 1;
        sequence = mixed % 128;
        this.content = content;
        // cursor - ~45 is cursor + 46; the next line subtracts one, giving cursor + 45.
        int shifted = cursor - ~-(-45);
        int check = ((shifted & -1) << 1) + (shifted ^ -1);
        sequence = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public int getMethod() {
        int cur = cursor;
        // The inner negations cancel, adding twice (cur & 107) to cur ^ 107, so check is cursor +
        // 107.
        int check = (cur & ~0x6b | ~cur & 0x6b) - ~-(-((cur & 0x6b) << 1)) - 1;
        sequence = check % 128;
        int result = method;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public void setMethod(int method) {
        int seq = sequence;
        // Twice the OR minus the XOR is sequence + 41; the later check reads sequence again and
        // adds 57.
        int step = ((seq | 0x29) << 1) - (seq ^ 0x29);
        cursor = step % 128;
        this.method = method;
        int check = sequence + 57;
        cursor = check % 128;
        if (check % 2 == 0) {
            ((ActivityRecord) null).superHashCode();
        }
    }

    public int getIsRv() {
        int seq = sequence;
        int check = (seq | 71) + (71 & seq);
        cursor = check % 128;
        int result = isRv;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int seqAfter = sequence;
        // As in getUrl, -xor plus doubled makes checkAfter sequence + 87.
        int doubled = (seqAfter ^ 0x57 | seqAfter & 0x57) << 1;
        int xor = seqAfter ^ 0x57;
        int checkAfter = (-xor | doubled) + (-xor & doubled);
        cursor = checkAfter % 128;
        if (checkAfter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public void setIsRv(int isRv) {
        int check = sequence + 89;
        cursor = check % 128;
        this.isRv = isRv;
        if (check % 2 == 0) {
            ((ActivityRecord) null).superHashCode();
        }
        int seq = sequence;
        // Twice the AND plus the XOR is sequence + 33.
        int step = ((seq & 33) << 1) + ((33 | seq) & ~(seq & 33));
        cursor = step % 128;
    }

    public String getRvName() {
        int seq = sequence;
        int doubled = (53 | seq) << 1;
        int xor = ~seq & 53 | ~53 & seq;
        // Reduces to -xor + doubled, which is sequence + 53; the second step adds 11 to the new
        // cursor.
        int step = ((-xor | doubled) << 1) - (-xor ^ doubled);
        cursor = step % 128;
        String result = rvName;
        int cur = cursor;
        int doubledCur = (cur ^ 0xb | cur & 0xb) << 1;
        int negated = -((cur | 0xb) & ~(cur & 0xb));
        int stepAfter = ((doubledCur | negated) << 1) - (negated ^ doubledCur);
        sequence = stepAfter % 128;
        return result;
    }

    public void setRvName(String rvName) {
        // ~-(-55) is ~55, or -56, so check is cursor + 55.
        int check = cursor - ~-(-55) - 1;
        sequence = check % 128;
        this.rvName = rvName;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int cur = cursor;
        int xor = ~(cur & 0x2b) & (cur | 0x2b);
        int carry = (cur & 0x2b) << 1;
        // Adds carry and xor, which is cursor + 43.
        int step = ((carry & xor) << 1) + (xor ^ carry);
        sequence = step % 128;
    }

    public int getContentType() {
        int check = cursor + 21;
        sequence = check % 128;
        int result = contentType;
        if (check % 2 != 0) {
            ((ActivityRecord) null).superHashCode();
        }
        // Adds 65 to cursor; cursor 100 gives 165, stored as 37.
        int checkAfter = cursor + 66 - 1;
        sequence = checkAfter % 128;
        if (checkAfter % 2 != 0) {
            int trap = 48 / 0;
        }
        return result;
    }

    public void setContentType(int contentType) {
        int cur = cursor;
        int doubled = (105 & cur | cur ^ 105) << 1;
        int negated = -((cur | 105) & ~(cur & 105));
        // negated plus doubled is cursor + 105.
        int mixed = (negated | doubled) + (doubled & negated);
        sequence = mixed % 128;
        this.contentType = contentType;
        int shifted = sequence + 42;
        // (s | -1) + (s & -1) is s - 1, so cursor becomes the just-written sequence + 41.
        int step = (shifted | -1) + (shifted & -1);
        cursor = step % 128;
    }

    public String getNote() {
        int seq = sequence;
        // Twice the AND plus the XOR is sequence + 83.
        int check = ((seq & 83) << 1) + ((83 | seq) & ~(seq & 83));
        cursor = check % 128;
        String result = note;
        if (check % 2 == 0) {
            int trap = 95 / 0;
        }
        int cur = cursor;
        int doubled = (cur | 0x21) << 1;
        int negated = -(~cur & 0x21 | cur & ~0x21);
        // negated plus doubled makes checkAfter cursor + 33.
        int checkAfter = (negated | doubled) + (doubled & negated);
        sequence = checkAfter % 128;
        if (checkAfter % 2 != 0) {
            ((ActivityRecord) null).superHashCode();
        }
        return result;
    }

    public void setNote(String note) {
        int cur = cursor;
        // Twice the AND plus the XOR, minus one, is cursor + 59.
        int step = ((cur & 60) << 1) + (cur ^ 60) - 1;
        sequence = step % 128;
        this.note = note;
        int curAfter = cursor;
        int xor = ~(curAfter & 0x1d) & (curAfter | 0x1d);
        int carry = (curAfter & 0x1d) << 1;
        // Adds carry and xor, which is cursor + 29.
        int stepAfter = ((carry & xor) << 1) + (xor ^ carry);
        sequence = stepAfter % 128;
    }

    public String getOrigin() {
        int seq = sequence;
        int step = (seq | 81) + (81 & seq);
        cursor = step % 128;
        String result = origin;
        // Reads the cursor written just above, so sequence ends as (sequence + 81) % 128 + 121,
        // reduced again.
        int stepAfter = cursor + 122 - 1;
        sequence = stepAfter % 128;
        return result;
    }

    public void setOrigin(String origin) {
        int cur = cursor;
        // ~39 & ~0 | 39 & 0 is ~39, or -40, so difference is cursor + 40; the next line subtracts
        // one, giving cursor + 39.
        int difference = cur - (~39 & ~0 | 39 & 0);
        int check = ((difference & -1) << 1) + (difference ^ -1);
        sequence = check % 128;
        this.origin = origin;
        if (check % 2 != 0) {
            int trap = 35 / 0;
        }
    }

    public String getActivityKind() {
        int seq = sequence;
        int both = seq & 0x63;
        int either = seq & 0x63 | seq ^ 0x63;
        // either is seq | 99 and both is seq & 99, and their sum is sequence + 99.
        int step = (either | both) + (both & either);
        cursor = step % 128;
        String result = activityKind;
        int seqAfter = sequence;
        int xor = 115 & ~seqAfter | ~115 & seqAfter;
        int carry = -((seqAfter & 115) << 1);
        // -carry + xor is twice the AND plus the XOR, so check is sequence + 115.
        int check = ((-carry | xor) << 1) - (-carry ^ xor);
        cursor = check % 128;
        if (check % 2 == 0) {
            int trap = 48 / 0;
        }
        return result;
    }

    public void setActivityKind(String activityKind) {
        int seq = sequence;
        int check = (seq | 103) + (103 & seq);
        cursor = check % 128;
        this.activityKind = activityKind;
        if (check % 2 == 0) {
            ((ActivityRecord) null).superHashCode();
        }
        int cur = cursor;
        // Twice (cur | 111) minus cur ^ 111 is cursor + 111.
        int step = ((111 & cur | cur ^ 111) << 1) - (cur ^ 111);
        sequence = step % 128;
    }

    public String getExtra() {
        int seq = sequence;
        // Same form as setNote: sequence + 59.
        int check = ((seq & 60) << 1) + (seq ^ 60) - 1;
        cursor = check % 128;
        String result = extra;
        if (check % 2 == 0) {
            int trap = 99 / 0;
        }
        int seqAfter = sequence;
        int inverted = ~97 & ~0 | 97 & 0;
        // inverted is ~97, or -98, so the OR plus the AND is sequence + 98; - ~-1 - 1 subtracts
        // one, giving sequence + 97.
        int checkAfter = (seqAfter | -inverted) + (-inverted & seqAfter) - ~-1 - 1;
        cursor = checkAfter % 128;
        if (checkAfter % 2 == 0) {
            int trap = 61 / 0;
        }
        return result;
    }

    public void setExtra(String extra) {
        int cur = cursor;
        int both = 91 & cur;
        int either = cur & 91 | cur ^ 91;
        // both | either is either, and either ^ both is cur ^ 91, so step is cursor + 91.
        int step = ((both | either) << 1) - (either ^ both);
        sequence = step % 128;
        this.extra = extra;
        // Uses the sequence just written, so cursor becomes that value + 45.
        int stepAfter = sequence + 46 - 1;
        cursor = stepAfter % 128;
    }

    @Override
    public String toString() {
        // A null url, content, rvName or activityKind prints as null inside the quotes. Their
        // backslashes and double quotes are escaped. Numeric fields are written as quoted
        // strings, and note, extra and origin are left out.
        String result = "{" +
                "\"id\":\"" + id + 
                "\", \"url\":\"" + escape(url) + 
                "\", \"content\":\"" + escape(content) + 
                "\", \"method\":\"" + method + 
                "\", \"is_rv\":\"" + isRv + 
                "\", \"rv_name\":\"" + escape(rvName) + 
                "\", \"content_type\":\"" + contentType + 
                "\", \"activitykind\":\"" + escape(activityKind) + 
                "\"}";
        int seq = sequence;
        // Twice the OR minus the XOR is sequence + 109.
        int check = ((seq | 0x6d) << 1) - (seq ^ 0x6d);
        cursor = check % 128;
        if (check % 2 == 0) {
            int trap = 17 / 0;
        }
        return result;
    }

    /**
     * Maps null to the text null through String.valueOf. Backslashes are doubled before quotes are
     * escaped, so the backslash added for a quote is not doubled: a"b\ becomes a\"b\\.
     */
    private static String escape(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Returns the hash from Object's hashCode, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
