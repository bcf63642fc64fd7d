package unnamed;

/**
 * Where a child goes across the main axis of a row or column: given the cross-axis space and the
 * child's cross size, the child's offset from the start of that space.
 */
public abstract class CrossAxisAlignment {
    /** The offset of a child of crossSize within space, following the layout direction. */
    public abstract int arrange(int space, int crossSize, LayoutDirection layoutDirection);
}
