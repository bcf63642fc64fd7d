package unnamed;

/**
 * A fling's scroller: the controller that scrolls by each step of the decay, and whether the
 * direction is reversed ({@link TaskRunner3} kind 9 turns a step's velocity into a delta).
 */
public final class ScrollHandler {
    public final ScrollableController controller;
    public final boolean reverseDirection;

    public ScrollHandler(ScrollableController controller, boolean reverseDirection) {
        this.controller = controller;
        this.reverseDirection = reverseDirection;
    }
}
