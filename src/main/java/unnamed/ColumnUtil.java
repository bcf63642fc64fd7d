/*
 * Forwards a column's arrangement, alignment and composer to ColumnLayout.measurePolicy, so
 * callers using this name get the same column policy.
 */
package unnamed;

/** See {@link ColumnLayout#measurePolicy}. */
public final class ColumnUtil {
    private ColumnUtil() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
