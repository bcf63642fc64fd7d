package unnamed;

/** The row's measure policy under its short name. */
public final class rg3 {
    private rg3() {
    }

    /** {@link RowLayout#measurePolicy}. */
    public static RowPolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, vh1 composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, (Composer) composer, changed);
    }
}
