package unnamed;

/** The row's measure policy under the name the gallery header uses. */
public final class RenderHelper {
    private RenderHelper() {
    }

    /** {@link RowLayout#measurePolicy}: children spaced by arrangement, placed across by alignment. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
