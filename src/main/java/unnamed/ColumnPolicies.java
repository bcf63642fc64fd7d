package unnamed;

/** The column's measure policy under the name the showcase cards use. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** {@link ColumnLayouts#measurePolicy}. */
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #columnPolicy} under the genjutsu screens' name. */
    public static ColumnPolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
