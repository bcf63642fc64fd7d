package unnamed;

/** Column measure policies under the name the gallery's composables use; see {@link ColumnLayout}. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** The column policy for the arrangement and alignment, remembered at this place. */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    // The motion template editor's names (settings).
    /** See {@link ColumnLayout#measurePolicy}. */
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
