package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The node of a lazy list that answers its item actions: finding an item's index by its key and
 * scrolling to an index ({@link ScrollToItemAction}). The items are read through itemProvider
 * at the time of each action, so the actions see the list as it is then.
 */
public final class ScrollableListNode extends ModifierNode {
    /** Gives the current {@link ItemProvider} of the list. */
    public Function0 itemProvider;
    /** The list's scroll position, moved by a scroll to an item. */
    public final LazyScrollPosition position;

    public ScrollableListNode(Function0 itemProvider, LazyScrollPosition position) {
        this.itemProvider = itemProvider;
        this.position = position;
    }
}
