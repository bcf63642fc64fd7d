/*
 * Maps a float through one of two behaviours. Kind 0 forwards to another interpolator; any other
 * kind turns each fling delta into a scroll dispatch and returns the amount consumed. The
 * remaining methods treat target as a ListSource and estimate where an item index lies relative to
 * the visible items. They use measured offsets for items inside the visible range and an average
 * height for the rest.
 */
package unnamed;

import java.util.List;

public final class ScrollStepInterpolator implements FloatInterpolator {
    public final int kind;
    public final Object source;
    public final Object target;

    public ScrollStepInterpolator(int kind, Object source, Object target) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final float interpolate(float f) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((FloatInterpolator) source).interpolate(f);
            default:
                ScrollableController controller = (ScrollableController) source;
                // A nonzero delta while the scroll scope reads false aborts the fling by throwing;
                // a zero delta passes through even then.
                if (Math.abs(f) != 0.0f && !((Boolean) controller.getScrollScope().read()).booleanValue()) {
                    throw new FlingCancellationException("The fling animation was cancelled", 0);
                }
                // The delta is converted to an offset with its direction reversed before dispatch,
                // and the consumed amount is converted back through applyDirection, so the result
                // is in the caller's units.
                long reverseOffset = controller.reverseOffset(controller.fromMainAxisFloat(f));
                long consumed = ((ScrollDispatcher) this.target).dispatchScroll(2, reverseOffset);
                return controller.applyDirection(controller.toMainAxisFloat(consumed));
        }
    }

    public int getStartOffset() {
        // Despite the name, this reads the scroll position's index state, not a pixel offset.
        return ((ListSource) this.target).scrollPosition.indexState.getIntValue();
    }

    public int getFirstIndex() {
        int index;
        // Index of the last visible item, or 0 when nothing is visible.
        ListItemInfo itemInfo = (ListItemInfo) ListUtils.lastOrNull(((ListSource) this.target).getLayoutInfo().visibleItems);
        if (itemInfo != null) {
            index = itemInfo.index;
        } else {
            index = 0;
        }
        return index;
    }

    /**
     * Returns 0 when no items are visible. For an index inside the visible range it returns that
     * item's measured offset, or 0 if the item is not found. Otherwise it estimates avgHeight ×
     * (index − start index) − current scroll offset; for example, average 100, start index 5,
     * index 8 and offset 30 give 270.
     */
    public static int getOffsetForIndex(ScrollStepInterpolator callback, int index) {
        ListLayoutInfo layoutInfo = ((ListSource) callback.target).getLayoutInfo();
        if (!layoutInfo.visibleItems.isEmpty()) {
            int startOffset = callback.getStartOffset();
            if (index <= callback.getFirstIndex() && startOffset <= index) {
                List visibleItems = layoutInfo.visibleItems;
                int size = visibleItems.size();
                Object found = null;
                for (int i = 0; i < size; i++) {
                    Object item = visibleItems.get(i);
                    if (((ListItemInfo) item).index == index) {
                        found = item;
                        break;
                    }
                }
                ListItemInfo itemInfo = (ListItemInfo) found;
                return itemInfo != null ? itemInfo.offset : 0;
            }

            int avgHeight = ComposeUtils2.getAverageHeight(layoutInfo);
            return (avgHeight * (index - callback.getStartOffset())) - ((ListSource) callback.target).scrollPosition.offsetState.getIntValue();
        } else {
            return 0;
        }
    }
}
