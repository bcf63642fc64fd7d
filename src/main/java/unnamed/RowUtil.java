/*
 * Hands the arrangement and alignment straight to RowLayout.measurePolicy, which remembers the row
 * policy at the composer's current place.
 */
package unnamed;

/** See {@link RowLayout#measurePolicy}. */
public final class RowUtil {
    private RowUtil() {
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
