package unnamed;

/**
 * Two ints packed in one long, the first in the high word: a size (width, height) or a text range
 * (start, end).
 */
public final class PackedSize {
    /** Zero in both words: no size, or the empty range at the start of the text. */
    public static final PackedSize EMPTY = new PackedSize(0L);

    public final long packed;
    /** {@link #packed} under the name the text classifier reads. */
    public final long value;

    public PackedSize(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedSize && ((PackedSize) obj).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** Whether two packed ranges are the same range. */
    public static boolean matches(long first, long second) {
        return first == second;
    }

    /** Whether a packed text range is empty (its start is its end). */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** The smaller end of a packed text range. */
    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** The larger end of a packed text range. */
    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
