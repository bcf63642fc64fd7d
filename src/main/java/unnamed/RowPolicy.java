/*
 * The row case of the shared policy: the main axis is horizontal. The HorizontalArrangement
 * supplies the spacing and positions the children using the layout direction, and the
 * VerticalAlignment offsets each child within the row's height.
 */
package unnamed;

/** Lays children out in reading order with the arrangement, aligning each vertically. */
public final class RowPolicy extends RowColumnPolicy implements SpecLike, RowMeasure, RowState, RowMeasurePolicy, VectorPainter, LayoutSpec, BoxMeasure {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    boolean horizontal() {
        return true;
    }

    @Override
    void arrange(Context2 scope, int total, int[] sizes, int[] positions) {
        arrangement.arrange(scope, total, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    float spacing() {
        return arrangement.getSpacing();
    }

    @Override
    int alignCross(Context2 scope, int size, int space) {
        return alignment.align(size, space);
    }

    /**
     * Equal when both arrangement and alignment are equal, so a policy rebuilt from the same
     * arguments compares as the same one. hashCode combines the same two fields to stay consistent
     * with this.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement)
                && ((RowPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
