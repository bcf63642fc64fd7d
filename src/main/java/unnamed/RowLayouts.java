package unnamed;

/** Row measure policies under the name the gallery's composables use; see {@link RowLayout}. */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** The row policy for the arrangement and alignment, remembered at this place. */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
