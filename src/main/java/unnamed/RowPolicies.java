package unnamed;

/** The row's measure policy under the name the showcase cards use. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** {@link RowLayout#measurePolicy}. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
