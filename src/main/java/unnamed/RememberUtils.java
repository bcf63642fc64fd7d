package unnamed;

/** Saved and selectable content helpers under the names the gallery's composables use. */
public final class RememberUtils {
    private RememberUtils() {
    }

    /** The value that init makes, kept across recreation (see {@link RepoLoader#rememberSaveable}). */
    public static Object rememberSaveable(Object[] keys, ActionCallback3 init, Composer composer, int changed) {
        return RepoLoader.rememberSaveable(keys, init, composer, changed);
    }

    /** The column policy for the arrangement and alignment; see {@link ColumnLayout#measurePolicy}. */
    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #columnMeasurePolicy} for an alignment and composer held under their short names. */
    public static RememberedState columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, vh1 composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, (HorizontalAlignment) alignment, (Composer) composer, changed);
    }

    /**
     * Selectable text content: drawn as plain text here (no selection handles), so the content is
     * composed as it is; bit 0 of defaults leaves out the modifier.
     */
    public static void selectableArea(Modifier modifier, ContentStyle content, Composer composer, int changed, int defaults) {
        ((ComposableContent) content).invoke(composer, Integer.valueOf(changed >> 3 & 0xe));
    }

    /** {@link ColumnPolicies#columnPolicy} under the name the template previews use. */
    public static RememberedState remember(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer,
            int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }

    /** {@link ColumnLayout#measurePolicy} under the name the voice settings editor uses. */
    public static PaintResult rememberPaintResult(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer,
            int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #columnPolicy} for an arrangement held as a {@link ColumnArrangement}. */
    public static RememberedState columnPolicy(ColumnArrangement arrangement, HorizontalAlignment alignment, vh1 composer, int changed) {
        return columnPolicy((VerticalArrangement) arrangement, alignment, composer, changed);
    }
}
