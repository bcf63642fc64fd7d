package unnamed;

/** Number ranges and clamps under their short name. */
public final class on1 {
    private on1() {
    }

    /** The value held within [min, max]. */
    public static double x(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value, at least min. */
    public static int w(int value, int min) {
        return Math.max(value, min);
    }

    /** The value, at least min. */
    public static float v(float value, float min) {
        return Math.max(value, min);
    }

    /** The ints from start up to, not including, end. */
    public static gx1 b0(int start, int end) {
        return new gx1(start, end - 1);
    }
}
