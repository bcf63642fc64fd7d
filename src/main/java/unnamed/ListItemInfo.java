package unnamed;

/**
 * One item a lazy list showed in its last layout pass: its index in the list, its offset from the
 * start of the viewport along the scroll axis and its size along that axis, in pixels.
 */
public final class ListItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public ListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListItemInfo && ((ListItemInfo) other).index == index
                && ((ListItemInfo) other).offset == offset && ((ListItemInfo) other).size == size;
    }

    @Override
    public int hashCode() {
        return (index * 31 + offset) * 31 + size;
    }
}
