package unnamed;

/** What readers of a bounds node keep of it: the node, and the bounds it resolved last. */
public final class NodeState {
    public final LazyDelegateNode node;

    public NodeState(LazyDelegateNode node) {
        this.node = node;
    }

    /** The bounds the node resolved last ({@link BoundsRect#EMPTY} before the first). */
    public BoundsRect lastBounds() {
        return node.cachedValue;
    }
}
