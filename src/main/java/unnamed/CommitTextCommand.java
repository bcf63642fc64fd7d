/*
 * Edit command that inserts its text into an EditingBuffer and then places a collapsed cursor
 * relative to that text. The text replaces the active composition when one exists, and otherwise
 * replaces the current selection. Equality and hashing use only the text string and the cursor
 * offset.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final int cursorOffset;
    public final ItemInfo text;

    public CommitTextCommand(ItemInfo text, int cursorOffset) {
        this.text = text;
        this.cursorOffset = cursorOffset;
    }

    public CommitTextCommand(String text, int cursorOffset) {
        this(new ItemInfo(text), cursorOffset);
    }

    @Override
    public final void apply(EditingBuffer eB) {
        // Stays -1 unless the selection is collapsed after the replace, in which case it becomes
        // that cursor position.
        int i = -1;
        if (eB.compositionStart != -1) {
            eB.replace(eB.compositionStart, eB.compositionEnd, this.text.text);
        } else {
            eB.replace(eB.selectionStart, eB.selectionEnd, this.text.text);
        }
        int newCursor;
        if (eB.selectionStart == eB.selectionEnd) {
            i = eB.selectionEnd;
        }
        // Positive offsets count forward from i and others count back past the inserted text: with
        // i = 10, offset 1 gives 10 and offset 3 gives 12, while offset 0 with 4-character text
        // gives 10 + 0 - 4 = 6.
        if (this.cursorOffset > 0) {
            newCursor = i + (this.cursorOffset - 1);
        } else {
            newCursor = (i + this.cursorOffset) - this.text.text.length();
        }
        // Clamped into 0..buffer length, so an offset that runs past either end lands at that end.
        int newCursor2 = RangeUtils.coerceIn(newCursor, 0, ((GapBuffer) eB.buffer).length());
        eB.setSelection(newCursor2, newCursor2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.text.text, ((CommitTextCommand) other).text.text)) {
            return false;
        }
        return this.cursorOffset == ((CommitTextCommand) other).cursorOffset;
    }

    @Override
    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.cursorOffset;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("CommitTextCommand(text='").append(this.text.text).append("', newCursorPosition=").append(this.cursorOffset);
        return append.append(")").toString();
    }
}
