package unnamed.bounds;

import unnamed.BoundsRect;
import unnamed.NodeState;

/**
 * A modifier node that others ask for the bounds of what it decorates (the name {@code
 * unnamed.LayoutAwareNode} is a semantics node's).
 */
public interface LayoutAwareNode {
    /** The state that readers of the node keep, built once. */
    NodeState getNodeState();

    /** The node's bounds in the given layout, or the last known ones when it has none now. */
    BoundsRect resolve(Painter painter);

    /** The size of {@link #resolve}'s bounds, width in the high 32 bits, height in the low. */
    long getSizeValue(Painter painter);
}
