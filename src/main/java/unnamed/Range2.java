package unnamed;

/**
 * One annotation of an {@link ItemInfo}: the annotation item (a span style, a link or a string)
 * over text[start, end), with a tag that names what kind of annotation it is (empty if none).
 */
public final class Range2 {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range2(Object item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Range2)) {
            return false;
        }
        Range2 that = (Range2) other;
        return start == that.start && end == that.end && java.util.Objects.equals(item, that.item)
                && java.util.Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        int result = item != null ? item.hashCode() : 0;
        result = result * 31 + start;
        result = result * 31 + end;
        return result * 31 + (tag != null ? tag.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
