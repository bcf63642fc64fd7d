package unnamed.bounds;

import unnamed.LazyDelegateNode;
import unnamed.LifecycleState;

/**
 * The owner of a bounds node ({@link LazyDelegateNode}): whether its node is in the tree now, and
 * which node that is, so the owner asks the attached one for its bounds (the name {@code
 * AppStorage} in unnamed is the app's preferences).
 */
public final class AppStorage {
    public LifecycleState lifecycleState = LifecycleState.Detached;
    public LazyDelegateNode attachedNode;

    /** The attached node's bounds in the given layout, or null while no node is attached. */
    public unnamed.BoundsRect bounds(Painter painter) {
        LazyDelegateNode node = attachedNode;
        return lifecycleState == LifecycleState.Attached && node != null ? node.resolve(painter) : null;
    }
}
