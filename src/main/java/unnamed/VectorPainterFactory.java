package unnamed;

/** The row's measure policy under the name the voice settings editor uses; see {@link RowLayout#measurePolicy}. */
public final class VectorPainterFactory {
    private VectorPainterFactory() {
    }

    public static VectorPainter create(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
