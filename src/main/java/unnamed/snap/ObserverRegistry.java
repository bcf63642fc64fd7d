package unnamed.snap;

/** The show-this-child requests that a scroll container has not finished, in {@link #content}. */
public final class ObserverRegistry {
    public final NodeQueue content;

    public ObserverRegistry(int capacity) {
        this.content = new NodeQueue(capacity);
    }
}
