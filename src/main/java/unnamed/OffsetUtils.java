package unnamed;

/**
 * A 2-D offset (a point, a drag or scroll delta) packed into one long: the x float's bits in the
 * high 32 bits and the y float's in the low ones. The static members do the arithmetic on packed
 * longs without allocating; an instance boxes one offset where it has to travel as an object (a
 * state's value, a lambda's argument).
 */
public final class OffsetUtils {
    public final long packedValue;

    public OffsetUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The sum of two offsets, axis by axis. */
    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** The difference a - b, axis by axis. */
    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** The offset scaled by a factor on both axes (-1 reverses its direction). */
    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /**
     * A copy with one axis set to value: bit 1 of mask keeps x and sets y, bit 2 keeps y and sets
     * x, so a horizontal scroll passes mask 1 to drop the vertical part of a delta.
     */
    public static long copy(float value, int mask, long offset) {
        float newX = (mask & 1) != 0 ? x(offset) : value;
        float newY = (mask & 2) != 0 ? y(offset) : value;
        return pack(newX, newY);
    }

    /** Whether two packed offsets are the same point. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetUtils && ((OffsetUtils) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + x(packedValue) + ", " + y(packedValue) + ")";
    }

    /** The offset (x, y) packed into a long. */
    public static long of(float x, float y) {
        return pack(x, y);
    }

    /** The length of the offset taken as a vector from the origin. */
    public static float getDistance(long offset) {
        return (float) Math.hypot(x(offset), y(offset));
    }

    /** {@link #times} under the name the zoom code uses. */
    public static long scale(float factor, long offset) {
        return times(factor, offset);
    }

    /** {@link #minus} under the name the zoom code uses. */
    public static long difference(long a, long b) {
        return minus(a, b);
    }
}
