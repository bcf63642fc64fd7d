package unnamed;

/**
 * Small numeric helpers shared by the layout and list code.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** The indexes from {@code from} up to but not including {@code to}. */
    public static IndexRange until(int from, int to) {
        // to - 1 would wrap around at the smallest int; that range is empty anyway.
        return to == Integer.MIN_VALUE ? new IndexRange(0, -1) : new IndexRange(from, to - 1);
    }

    /**
     * Where the origin of of lies in in's coordinates, packed as two floats (x high, y low); for
     * example (40, 0) for a piece placed 40 px right of in.
     */
    public static long relativeOffset(Coordinates of, Coordinates in) {
        return ((LayoutCoordinates) in).localPositionOf((LayoutCoordinates) of, 0L);
    }

    /** The value held within min and max (kotlin's coerceIn; min above max is an error). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
