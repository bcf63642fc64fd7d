package unnamed;

/**
 * A measured layer of a layout node as the node's layout delegate sees it: besides its size and
 * position it gives, through {@link #snapshotState}, the parent data that its modifiers hand the
 * parent's measure policy.
 */
public abstract class InnerNodeCoordinator extends LookaheadLayer {
    /** The layer's data as the layout delegate reads it after placement. */
    public final SnapshotState snapshotState = new SnapshotState(this);
    /**
     * The layer just outside this one: the next outer layer of the same node, or for a node's
     * outermost layer the innermost layer of its parent; null for the root and detached nodes.
     */
    public InnerNodeCoordinator wrappedBy;

    /** Parent data from the modifiers of the layer's node (weight, alignment), or null. */
    public abstract Object getParentData();

    /** What the layer's last measure gave: its size and the block that places its content. */
    public abstract MeasureResult measureResult();

    /** The layer's lookahead copy, or null while the layer is in no lookahead scope. */
    public LookaheadPassDelegate lookaheadDelegate() {
        return snapshotState.getLookaheadState();
    }
}
