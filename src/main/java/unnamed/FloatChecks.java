package unnamed;

/** Checks on float amounts of movement. */
public final class FloatChecks {
    private FloatChecks() {
    }

    /** Less than half a pixel (or not a number): too small to count as a move. */
    public static boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
