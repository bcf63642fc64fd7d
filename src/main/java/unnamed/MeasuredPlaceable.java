package unnamed;

/**
 * A measured child: its size, and where its parent puts it. The position is relative to the
 * parent's content; {@link #place} is called from the parent's placement block.
 */
public abstract class MeasuredPlaceable {
    public int width;
    public int height;

    /** Puts the child with its top-left at (x, y) of the parent's content. */
    public abstract void place(int x, int y);

    /** Places mirrored for right-to-left: x counts from the parent's right edge. */
    public final void placeRelative(int x, int y, int parentWidth, LayoutDirection direction) {
        place(direction == LayoutDirection.Rtl ? parentWidth - width - x : x, y);
    }
}
