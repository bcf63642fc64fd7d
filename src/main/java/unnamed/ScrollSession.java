package unnamed;

/** One scroll run of a controller (a fling's steps go through it). */
public final class ScrollSession {
    public final ScrollableController controller;

    public ScrollSession(ScrollableController controller) {
        this.controller = controller;
    }
}
