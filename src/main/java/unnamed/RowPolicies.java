package unnamed;

/** The row's measure policy under the name the showcase cards use. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** {@link RowLayout#measurePolicy}. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #rowPolicy} for an alignment held as a {@link RowAlignment}. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, RowAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, (VerticalAlignment) alignment, composer, changed);
    }

    /** {@link #rowPolicy} under the genjutsu screens' name. */
    public static RowPolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
