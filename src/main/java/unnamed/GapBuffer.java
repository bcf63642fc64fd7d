package unnamed;

/**
 * Text kept for editing in place: the characters sit in one array with a gap at the last edit,
 * so that typing at the cursor only moves the gap's edge instead of copying the whole text.
 */
public final class GapBuffer {
    private char[] chars;
    /** The gap is chars[gapStart, gapEnd). */
    private int gapStart;
    private int gapEnd;

    public GapBuffer(String text) {
        chars = new char[Math.max(16, text.length() * 2)];
        text.getChars(0, text.length(), chars, 0);
        gapStart = text.length();
        gapEnd = chars.length;
    }

    /** The number of characters of the text (the gap not counted). */
    public int length() {
        return chars.length - (gapEnd - gapStart);
    }

    /** Replaces text[start, end) with text; 0 <= start <= end <= length(). */
    public void replace(int start, int end, String text) {
        if (start < 0 || start > end || end > length()) {
            throw new IndexOutOfBoundsException("Invalid range [" + start + ", " + end + ") of length " + length());
        }
        moveGapTo(start);
        gapEnd += end - start;
        int needed = text.length();
        if (gapEnd - gapStart < needed) {
            grow(needed);
        }
        text.getChars(0, needed, chars, gapStart);
        gapStart += needed;
    }

    /** Moves the gap so that it starts at index (an index of the text). */
    private void moveGapTo(int index) {
        if (index < gapStart) {
            int count = gapStart - index;
            System.arraycopy(chars, index, chars, gapEnd - count, count);
            gapStart = index;
            gapEnd -= count;
        } else if (index > gapStart) {
            int count = index - gapStart;
            System.arraycopy(chars, gapEnd, chars, gapStart, count);
            gapStart += count;
            gapEnd += count;
        }
    }

    /** Widens the gap to hold at least needed characters, keeping the text after it at the end. */
    private void grow(int needed) {
        int tail = chars.length - gapEnd;
        char[] larger = new char[Math.max(chars.length * 2, length() + needed + 16)];
        System.arraycopy(chars, 0, larger, 0, gapStart);
        System.arraycopy(chars, gapEnd, larger, larger.length - tail, tail);
        chars = larger;
        gapEnd = larger.length - tail;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(length());
        sb.append(chars, 0, gapStart);
        sb.append(chars, gapEnd, chars.length - gapEnd);
        return sb.toString();
    }
}
