package unnamed;

/**
 * Helpers for a text range packed into one long: the start offset in the high 32 bits and the
 * end offset (exclusive) in the low 32 bits.
 */
public final class TextSpan {

    /** The empty range at offset 0 (start 0, end 0). */
    public static final long EMPTY = 0L;

    private TextSpan() {
    }

    /** True when the range's start equals its end, so it covers no characters. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
