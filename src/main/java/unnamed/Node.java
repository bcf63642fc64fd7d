package unnamed;

/**
 * The value of a text field: its annotated text and the selection in it, packed as in
 * {@link TextSpan} (start in the high 32 bits, end in the low; equal ends are the cursor).
 */
public final class Node {
    public final ItemInfo content;
    public final long selection;

    public Node(ItemInfo content, long selection) {
        this.content = content;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Node)) {
            return false;
        }
        Node that = (Node) other;
        return selection == that.selection && content.equals(that.content);
    }

    @Override
    public int hashCode() {
        return content.hashCode() * 31 + Long.hashCode(selection);
    }
}
