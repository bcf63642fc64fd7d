package unnamed;

/**
 * An item of a lazy grid that has been measured for one line: its size along the main axis, and
 * how it is given its final position once the line it belongs to is placed.
 */
public abstract class MeasuredItem {
    /** The item's measured size along the grid's main axis, in pixels. */
    public final int length;

    protected MeasuredItem(int length) {
        this.length = length;
    }

    /**
     * Places the item at mainAxisOffset along the main axis and crossAxisOffset across it, inside
     * a layout of layoutWidth by layoutHeight, as the item of the given row and column.
     */
    public abstract void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column);
}
