package unnamed;

/**
 * The cursor of one text field: the selected range (start == end is a plain cursor) and the range
 * the keyboard is still composing (a word being typed), or -1 when nothing is being composed. Edits
 * replace the composing range if there is one, else the selection.
 */
public final class TextSelectionManager {
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    /** Puts the cursor at index with no selection and ends composing. */
    public void collapseTo(int index) {
        selectionStart = index;
        selectionEnd = index;
        composingStart = -1;
        composingEnd = -1;
    }

    /** Keeps every index within a text of the given length (after the value was set from outside). */
    public void clampTo(int length) {
        selectionStart = Math.min(Math.max(selectionStart, 0), length);
        selectionEnd = Math.min(Math.max(selectionEnd, 0), length);
        if (composingStart > length || composingEnd > length) {
            composingStart = -1;
            composingEnd = -1;
        }
    }

    /** Whether a composing range is open. */
    public boolean isComposing() {
        return composingStart >= 0 && composingEnd >= composingStart;
    }
}
