package unnamed;

/**
 * Receives items one at a time as a producer emits them (parsed samples, list entries, ...).
 */
public interface ItemConsumer {
    /** Takes one emitted item. */
    void consume(Object item);
}
