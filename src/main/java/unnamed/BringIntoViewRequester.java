package unnamed;

/**
 * Keeps an item in view: {@link TextStyles#withTracker} tells it the item's layout node each time
 * the item is placed, and {@link #bringIntoView} scrolls the nearest vertically scrolling container
 * around the item just far enough that the whole item shows.
 */
public final class BringIntoViewRequester {
    /** The item's layout node, or null before it is first placed. */
    LayoutNode node;

    /** Scrolls the nearest vertical scroll container so that the item's top and bottom are inside it. */
    public void bringIntoView() {
        LayoutNode item = node;
        if (item == null) {
            return;
        }
        for (LayoutNode parent = item.getParent(); parent != null; parent = parent.getParent()) {
            for (ModifierNode modifierNode : parent.getNodes()) {
                if (modifierNode instanceof ScrollElement.Node && !((ScrollElement.Node) modifierNode).element.horizontal) {
                    int containerTop = parent.positionInRoot()[1];
                    int containerBottom = containerTop + parent.getHeight();
                    int top = item.positionInRoot()[1];
                    int bottom = top + item.getHeight();
                    ScrollState state = ((ScrollElement.Node) modifierNode).element.state;
                    if (bottom > containerBottom) {
                        state.scrollBy(Math.min(bottom - containerBottom, top - containerTop));
                    } else if (top < containerTop) {
                        state.scrollBy(top - containerTop);
                    }
                    return;
                }
            }
        }
    }
}
