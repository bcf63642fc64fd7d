package unnamed.analytics;

/** An analytics event, sent by an {@link EventDispatcher} to each of its listeners. */
public interface ListenerEvent {
    void updateMetrics(Object listener);
}
