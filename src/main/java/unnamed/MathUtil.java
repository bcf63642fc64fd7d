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

    /** The value held within min and max (kotlin's coerceIn; min above max is an error). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
