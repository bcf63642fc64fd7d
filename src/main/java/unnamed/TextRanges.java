package unnamed;

/**
 * The cursor draw's reading of the text range type ({@link TextSpan}'s packing) for composition.
 */
public final class TextRanges {
    /** Stability flags of the text range type for composition: 0, stable. */
    public static final int base = 0;

    /** The end offset of a range packed as {@link TextSpan} packs it. */
    public static int end(long range) {
        return (int) range;
    }

    private TextRanges() {
    }

    /** The range from start to end, packed as start in the high 32 bits and end in the low 32. */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
