package unnamed;

/**
 * The modifier node of a scrollable container. Its controller checks that it is attached and
 * reaches the host view through it to tell scroll-changed listeners that the content moved.
 */
public abstract class ScrollView extends bj2 {
    /**
     * The scroll state this node moves; a scroll asked for from outside a gesture moves it too. Null
     * for a draggable whose state is no scroll state.
     */
    public abstract ScrollLogic getScroller();
}
