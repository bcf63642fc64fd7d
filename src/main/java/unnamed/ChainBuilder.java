package unnamed;

import java.util.List;

/**
 * A text field's edit processor (Compose's EditProcessor): keeps the field's value and applies
 * edit commands to it, in order, on an {@link EditingBuffer} of its text and selection.
 */
public final class ChainBuilder {
    /** The field's value as the last edits left it. */
    public Node value = new Node(new ItemInfo(""), 0L);

    /** Applies the commands to the value and answers (and keeps) the new value. */
    public Node d(List commands) {
        long selection = value.selection;
        EditingBuffer buffer = new EditingBuffer(value.content.text, (int) (selection >> 32), (int) selection);
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        value = new Node(new ItemInfo(buffer.toString()),
                ((long) buffer.selectionStart << 32) | (buffer.selectionEnd & 0xFFFFFFFFL));
        return value;
    }
}
