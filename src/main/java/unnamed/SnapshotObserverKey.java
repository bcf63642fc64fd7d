package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the host's snapshot observer does when state that a node's lookahead measure read has
 * changed: the node, if still in the tree, measures its lookahead again with the next layout.
 * The observer keeps the nodes it watches under this callback, so it is also their key.
 */
public final class SnapshotObserverKey implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object scope) {
        LayoutNode node = (LayoutNode) scope;
        if (node.owner != null) {
            node.layoutDelegate.lookaheadMeasurePending = true;
            node.requestRemeasure();
        }
        return Unit.INSTANCE;
    }
}
