package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Clamping helpers for numbers under the name the layout, text and media code give them: keep a
 * value inside a range or above a floor. Kotlin's range functions do the work.
 */
public final class RangeUtils {

    private RangeUtils() {
    }

    /** Returns value when it lies in [min, max], otherwise the nearer bound. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Returns value when it lies in [min, max], otherwise the nearer bound. */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Returns value when it lies in [min, max], otherwise the nearer bound. */
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Returns value, or min when value is below it. */
    public static int atLeast(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** The ints from {@code from} up to but not including {@code to}. */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1, 1);
    }
}
