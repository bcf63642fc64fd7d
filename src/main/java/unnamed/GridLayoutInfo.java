package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a lazy grid's last layout pass showed: the visible items ({@link GridItemInfo}, in index
 * order), the number of items in the grid, the axis it scrolls along, the spacing between its
 * lines and the size of its viewport.
 */
public final class GridLayoutInfo {
    /** The layout info of a grid that has not been laid out yet: nothing visible. */
    public static final GridLayoutInfo EMPTY =
            new GridLayoutInfo(Collections.emptyList(), 0, Orientation.Vertical, 0, 0L);

    public final List visibleItems;
    public final int itemCount;
    public final Orientation orientation;
    public final int lineSpacing;
    private final long viewportSize;

    public GridLayoutInfo(List visibleItems, int itemCount, Orientation orientation, int lineSpacing,
            long viewportSize) {
        this.visibleItems = visibleItems;
        this.itemCount = itemCount;
        this.orientation = orientation;
        this.lineSpacing = lineSpacing;
        this.viewportSize = viewportSize;
    }

    /** The viewport's size: width in the high 32 bits, height in the low 32. */
    public long getViewportSize() {
        return viewportSize;
    }

    /** Equal infos show the same items in the same places, so publishing one again changes nothing. */
    @Override
    public boolean equals(Object other) {
        return other instanceof GridLayoutInfo && ((GridLayoutInfo) other).visibleItems.equals(visibleItems)
                && ((GridLayoutInfo) other).itemCount == itemCount
                && ((GridLayoutInfo) other).orientation == orientation
                && ((GridLayoutInfo) other).lineSpacing == lineSpacing
                && ((GridLayoutInfo) other).viewportSize == viewportSize;
    }

    @Override
    public int hashCode() {
        return visibleItems.hashCode() * 31 + Long.hashCode(viewportSize);
    }
}
