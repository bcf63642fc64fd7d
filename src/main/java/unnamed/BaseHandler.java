package unnamed;

/**
 * Marker for modifier nodes that hand themselves to the toolkit's node helpers (reading a
 * composition local at the node's place in the tree, walking its ancestors). It has no members:
 * the implementers are {@link ModifierNode}s, and the helpers reach the layout node through them.
 */
public interface BaseHandler {
}
