package unnamed;

/**
 * The data of one node layer that placement compares with what it cached last time: the layer's
 * current parent data, and the layer's lookahead side when it takes part in a lookahead pass.
 */
public final class SnapshotState {
    final InnerNodeCoordinator coordinator;
    /** The layer's lookahead side; null while the layer is in no lookahead scope. */
    public LookaheadPassDelegate lookaheadState;

    public SnapshotState(InnerNodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** The parent data that the layer's modifiers give now, or null. */
    public Object getCachedData() {
        return coordinator.getParentData();
    }

    /** The layer's lookahead side, or null outside a lookahead scope. */
    public LookaheadPassDelegate getLookaheadState() {
        return lookaheadState;
    }
}
