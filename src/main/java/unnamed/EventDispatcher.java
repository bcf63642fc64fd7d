package unnamed;

/**
 * Hands the objects of a composition pass on: a tracked event is kept in the pending set and told
 * to the listener, a held resource is released.
 */
public final class EventDispatcher {
    /** Told of each tracked event as it comes. */
    public interface Listener {
        void onEvent(TrackedEvent event);
    }

    public final Listener listener;
    /** The events passed on so far; null until the first. */
    public EventSet pendingEvents;

    public EventDispatcher(Listener listener) {
        this.listener = listener;
    }

    /** Releases the resource that the pass handed on. */
    public void process(SpanWrapper wrapper) {
        wrapper.release();
    }
}
