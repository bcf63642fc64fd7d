package unnamed;

/**
 * A node's state in the main measure and layout pass: whether it is placed, and the parent data
 * cached at its last placement, so that a change of that data makes the parent measure again.
 */
public final class MeasurePassDelegate {
    /** The layout delegate of the node. */
    public final LayoutNodeLayoutDelegate delegate;
    /** Whether the node's parent placed it in the last layout, and it has not left the tree since. */
    public boolean isPlaced;
    /** Whether the node's parent data may have changed since it was last cached (its modifiers changed). */
    public boolean placeRequired;
    /** The parent data cached at the last placement. */
    public Object cachedParentData;
    /** A lookahead measure asked for a main-pass measure of this node. */
    public boolean remeasureRequested;
    /** A lookahead measure of a lookahead root asked for a new main pass of it. */
    public boolean lookaheadRequested;
    /** A lookahead measure of a lookahead root asked for a new placement of it. */
    public boolean lookaheadPlaced;

    public MeasurePassDelegate(LayoutNodeLayoutDelegate delegate) {
        this.delegate = delegate;
    }
}
