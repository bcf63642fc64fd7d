package unnamed;

/**
 * A measured layer of a layout node as the node's layout delegate sees it: besides its size and
 * position it gives, through {@link #snapshotState}, the parent data that its modifiers hand the
 * parent's measure policy.
 */
public abstract class InnerNodeCoordinator extends MeasuredPlaceable {
    /** The layer's data as the layout delegate reads it after placement. */
    public final SnapshotState snapshotState = new SnapshotState(this);

    /** Parent data from the modifiers of the layer's node (weight, alignment), or null. */
    public abstract Object getParentData();
}
