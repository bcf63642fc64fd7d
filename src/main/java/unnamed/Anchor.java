package unnamed;

/** One end of a chosen range: its kind, the offset in the text and the id of the item it is in. */
public final class Anchor {
    public final AnchorKind kind;
    public final int offset;
    public final long itemId;

    public Anchor(AnchorKind kind, int offset, long itemId) {
        this.kind = kind;
        this.offset = offset;
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Anchor)) {
            return false;
        }
        Anchor that = (Anchor) other;
        return that.kind == kind && that.offset == offset && that.itemId == itemId;
    }

    @Override
    public int hashCode() {
        return (kind.hashCode() * 31 + offset) * 31 + Long.hashCode(itemId);
    }
}
