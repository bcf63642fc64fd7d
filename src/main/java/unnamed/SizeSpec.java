package unnamed;

/**
 * Helpers on a size packed into a long: width's float bits in the high 32 bits, height's in the
 * low ones; an instance boxes one such size (StyledTextPaint keeps the size its shader was made for).
 */
public final class SizeSpec {
    public final long size;

    public SizeSpec(long size) {
        this.size = size;
    }

    /** Whether two packed sizes are the same size. */
    public static boolean sizeEquals(long first, long second) {
        return first == second;
    }

    /** The smaller of width and height, in absolute value, for corners and circles that fit the box. */
    public static float minDimension(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
