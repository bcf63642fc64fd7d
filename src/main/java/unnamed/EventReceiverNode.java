package unnamed;

/**
 * A modifier node that takes part in describing its layout node: when the node's properties are
 * gathered, each such node on it is handed the {@link Builder2} being filled and adds what it
 * knows (or nothing).
 */
public interface EventReceiverNode {
    /** Adds this node's properties to builder. */
    void onEvent(Builder2 builder);
}
