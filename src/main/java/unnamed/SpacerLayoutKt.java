package unnamed;

/** The row's measure policy under the name the top-up screen's button row uses. */
public final class SpacerLayoutKt {
    private SpacerLayoutKt() {
    }

    /** {@link RowLayout#measurePolicy} for a composer held under its short name. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, vh1 composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, (Composer) composer, changed);
    }
}
