package unnamed;

/** A length in density-independent pixels; NaN stands for an unspecified length. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Compares two dp lengths by their float bits, so two unspecified (NaN) lengths are equal. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Text form of a dp length, for example {@code 8.0.dp}, or {@code Dp.Unspecified} for NaN. */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
