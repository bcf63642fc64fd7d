package unnamed;

import java.util.List;

/**
 * The settings of one content row in a builder form: its list of items and the two sources picked
 * for it. Rows are replaced, never changed in place, so a copy carries each edit.
 */
public final class ContentParams {
    public final List items;
    public final SnapshotSource first;
    public final SnapshotSource second;

    public ContentParams(List items, SnapshotSource first, SnapshotSource second) {
        this.items = items;
        this.first = first;
        this.second = second;
    }

    /**
     * A copy of params with the given fields; a set bit of mask (bit 0 items, bit 1 first, bit 2
     * second) keeps that field of params instead of the argument.
     */
    public static ContentParams copy(ContentParams params, List items, SnapshotSource first, SnapshotSource second, int mask) {
        return new ContentParams((mask & 1) != 0 ? params.items : items,
                (mask & 2) != 0 ? params.first : first,
                (mask & 4) != 0 ? params.second : second);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentParams)) {
            return false;
        }
        ContentParams other = (ContentParams) obj;
        return java.util.Objects.equals(items, other.items) && java.util.Objects.equals(first, other.first)
                && java.util.Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(items, first, second);
    }
}
