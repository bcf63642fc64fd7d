package unnamed;

/**
 * Opens the keyboard's input for a field's node: edits go to the handler, keyboard actions to
 * the action callback; the registry is where the host keeps its input connections.
 */
public interface EmbedFactory {
    void create(Node node, Registry registry, ClickHandler handler, SlotContent onAction);

    /** Closes the input opened for the factory's field. */
    void close();
}
