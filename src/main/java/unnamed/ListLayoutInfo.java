package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a lazy list's last layout pass showed: its visible items ({@link ListItemInfo}, in index
 * order), the spacing between items along the scroll axis, the number of items in the list, and
 * its viewport: the size (width in the high 32 bits, height in the low) and the content padding
 * before and after the items along the (vertical) scroll axis.
 */
public final class ListLayoutInfo {
    /** The layout info of a list that has not been laid out yet: nothing visible. */
    public static final ListLayoutInfo EMPTY = new ListLayoutInfo(Collections.emptyList(), 0, 0, 0L, 0, 0);

    public final List visibleItems;
    public final int itemSpacing;
    public final int totalItemsCount;
    /** The app's lists scroll vertically. */
    public final Orientation orientation = Orientation.Vertical;
    public final long viewportSize;
    /** Where the viewport starts relative to the first item's start: minus the padding before. */
    public final int viewportStartOffset;
    public final int afterContentPadding;

    public ListLayoutInfo(List visibleItems, int itemSpacing, int totalItemsCount, long viewportSize,
            int beforeContentPadding, int afterContentPadding) {
        this.visibleItems = visibleItems;
        this.itemSpacing = itemSpacing;
        this.totalItemsCount = totalItemsCount;
        this.viewportSize = viewportSize;
        this.viewportStartOffset = -beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
    }

    /** Equal infos show the same items in the same places, so publishing one again changes nothing. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ListLayoutInfo && ((ListLayoutInfo) other).visibleItems.equals(visibleItems)
                && ((ListLayoutInfo) other).itemSpacing == itemSpacing
                && ((ListLayoutInfo) other).totalItemsCount == totalItemsCount
                && ((ListLayoutInfo) other).viewportSize == viewportSize
                && ((ListLayoutInfo) other).viewportStartOffset == viewportStartOffset
                && ((ListLayoutInfo) other).afterContentPadding == afterContentPadding;
    }

    @Override
    public int hashCode() {
        return visibleItems.hashCode() * 31 + totalItemsCount;
    }
}
