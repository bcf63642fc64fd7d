package unnamed;

/**
 * Tells a scrollable's controller whether its node is still attached: read gives Boolean.TRUE
 * while it is, and a fling step taken after it reads false is cancelled.
 */
public interface ScrollScope {
    Object read();
}
