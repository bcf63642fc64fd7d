package unnamed;

/** A held resource that an {@link EventDispatcher} releases when it is handed one. */
public interface SpanWrapper {
    void release();
}
