package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a lazy list's last layout pass showed: its visible items ({@link ListItemInfo}, in index
 * order) and the spacing between items along the scroll axis.
 */
public final class ListLayoutInfo {
    /** The layout info of a list that has not been laid out yet: nothing visible. */
    public static final ListLayoutInfo EMPTY = new ListLayoutInfo(Collections.emptyList(), 0);

    public final List visibleItems;
    public final int itemSpacing;

    public ListLayoutInfo(List visibleItems, int itemSpacing) {
        this.visibleItems = visibleItems;
        this.itemSpacing = itemSpacing;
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
