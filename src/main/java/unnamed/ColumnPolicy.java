/*
 * Measures a column by filling in RowColumnPolicy's hooks. It declares a vertical main axis,
 * places children along it with the arrangement's arrange and spacing, and aligns each child
 * across the width with the alignment, using the scope's layout direction.
 */
package unnamed;

/** Lays children out top to bottom with the arrangement, aligning each across the width. */
public final class ColumnPolicy extends RowColumnPolicy implements LayoutPolicy, PaintResult, PaintResult1, ColumnMeasurePolicy, ColumnMeasure, RememberedState, PainterHolder {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    boolean horizontal() {
        // False marks the main axis as vertical, so sizes and positions run top to bottom.
        return false;
    }

    @Override
    void arrange(Context2 scope, int total, int[] sizes, int[] positions) {
        arrangement.arrange(scope, total, sizes, positions);
    }

    @Override
    float spacing() {
        return arrangement.getSpacing();
    }

    @Override
    int alignCross(Context2 scope, int size, int space) {
        return alignment.align(size, space, scope.getLayoutDirection());
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by value, so two policies built from equal arrangements and alignments
        // compare equal. hashCode combines the same two fields, which keeps it consistent with
        // equals.
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement)
                && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
