package unnamed;

/**
 * The state that {@link EditCommand}s edit: the text in a {@link GapBuffer}, the selection
 * (start == end is the cursor) and the composition, the range the keyboard is still composing
 * (-1 when there is none).
 */
public final class EditingBuffer {
    public final GapBuffer buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.buffer = new GapBuffer(text);
        setSelection(selectionStart, selectionEnd);
    }

    /**
     * Replaces text[start, end) (either order) with text; the cursor goes after the inserted
     * text and the composition ends.
     */
    public void replace(int start, int end, String text) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        buffer.replace(from, to, text);
        selectionStart = from + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Sets the selection; both ends must lie within the text. */
    public void setSelection(int start, int end) {
        int length = buffer.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection [" + start + ", " + end + ") is out of the text of length " + length);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /** The text as edited so far. */
    @Override
    public String toString() {
        return buffer.toString();
    }
}
