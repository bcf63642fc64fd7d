package unnamed;

/** The column's measure policy under its short name. */
public final class me0 {
    private me0() {
    }

    /** {@link ColumnLayouts#measurePolicy}: children spaced by arrangement, placed by alignment. */
    public static ColumnPolicy a(VerticalArrangement arrangement, HorizontalAlignment alignment, vh1 composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, (HorizontalAlignment) alignment, (Composer) composer, changed);
    }
}
