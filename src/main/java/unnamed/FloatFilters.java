package unnamed;

/**
 * Merges several rulers into one position (see {@link ArrayFloatFunction}): the larger or the
 * smaller of the positions that the placement scope has for them.
 */
public final class FloatFilters {

    private FloatFilters() {
    }

    /**
     * The largest (larger true) or smallest of the rulers' positions in the scope; rulers without
     * a position are skipped, and when none has one the result is defaultValue.
     */
    public static float applyFilters(CanvasScope scope, boolean larger, FloatBitsTransform[] rulers, float defaultValue) {
        float result = larger ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
        for (FloatBitsTransform ruler : rulers) {
            float position = scope.rulerPosition(ruler);
            if (!Float.isNaN(position)) {
                result = larger ? Math.max(result, position) : Math.min(result, position);
            }
        }
        return Float.isInfinite(result) ? defaultValue : result;
    }
}
