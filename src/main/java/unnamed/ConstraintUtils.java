/*
 * Reads bounds out of a packed constraints long by forwarding each call to the matching
 * Constraints accessor, keeping no state.
 */
package unnamed;

/** {@link Constraints}' bounds under the names the chart's label layout calls. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int getMinWidth(long constraints) {
        return Constraints.getMinWidth(constraints);
    }

    /**
     * False only when the stored max-width bits are zero, which decode to INFINITY (unbounded).
     */
    public static boolean hasMaxWidth(long constraints) {
        return Constraints.hasBoundedWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return Constraints.getMaxWidth(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return Constraints.getMaxHeight(constraints);
    }
}
