package unnamed;

/**
 * The scope a scroll block of a {@link ScrollableController} runs under: its deltas go through
 * the controller, which offers them to the nested-scroll parents around its own scroll.
 */
public final class NestedScrollListener {
    public final ScrollableController controller;

    public NestedScrollListener(ScrollableController controller) {
        this.controller = controller;
    }
}
