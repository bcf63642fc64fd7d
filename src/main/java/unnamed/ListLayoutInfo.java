package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a lazy list's last layout pass showed: its visible items ({@link ListItemInfo}, in index
 * order), the spacing between items along the scroll axis and the number of items in the list.
 */
public final class ListLayoutInfo {
    /** The layout info of a list that has not been laid out yet: nothing visible. */
    public static final ListLayoutInfo EMPTY = new ListLayoutInfo(Collections.emptyList(), 0, 0);

    public final List visibleItems;
    public final int itemSpacing;
    public final int totalItemsCount;

    public ListLayoutInfo(List visibleItems, int itemSpacing, int totalItemsCount) {
        this.visibleItems = visibleItems;
        this.itemSpacing = itemSpacing;
        this.totalItemsCount = totalItemsCount;
    }

    /** Equal infos show the same items in the same places, so publishing one again changes nothing. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ListLayoutInfo && ((ListLayoutInfo) other).visibleItems.equals(visibleItems)
                && ((ListLayoutInfo) other).itemSpacing == itemSpacing
                && ((ListLayoutInfo) other).totalItemsCount == totalItemsCount;
    }

    @Override
    public int hashCode() {
        return visibleItems.hashCode() * 31 + totalItemsCount;
    }

    /**
     * The average size of the visible items (integer division) plus the item spacing: the step
     * from one item's start to the next, used to estimate the distance to items not laid out.
     * 0 when nothing is visible.
     */
    public static int getAverageHeight(ListLayoutInfo info) {
        List items = info.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            total += ((ListItemInfo) items.get(i)).size;
        }
        return total / items.size() + info.itemSpacing;
    }
}
