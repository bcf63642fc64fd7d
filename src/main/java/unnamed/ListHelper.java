package unnamed;

import kotlin.math.MathKt;

/**
 * Small checks and number steps that list building, layout and value display share; the rounding
 * is Kotlin's (halves away from zero, large values clamped).
 */
public final class ListHelper {
    private ListHelper() {
    }

    /**
     * Returns {@code value} when it is zero or more; a negative one is a caller's mistake and
     * fails with the parameter's name in the message.
     */
    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The nearest whole pixel, e.g. 12.5 → 13; layout places nodes at whole pixels. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** The nearest whole number of a shown value, e.g. 0.456 × 100 → 46. */
    public static long round(double value) {
        return MathKt.roundToLong(value);
    }
}
