package unnamed;

/**
 * A node's state in a lookahead pass: the constraints of its last lookahead measure, the block
 * that runs the pass, and the lookahead parent data cached after placement. A node has one only
 * inside a lookahead scope.
 */
public final class LookaheadDelegate {
    /** The layout delegate of the node that this lookahead state belongs to. */
    public final LayoutNodeLayoutDelegate layoutDelegate;
    /** The block that runs the node's lookahead pass, observed for the state that it reads. */
    public final ActionCallback3 lookaheadPass;
    /** The constraints of the last lookahead measure. */
    public long lookaheadConstraints;
    /** Whether the lookahead size changed, so that a layout request becomes a measure request. */
    public boolean sizeChanged;
    /** Whether the lookahead parent data may have changed since it was last cached. */
    public boolean placementDirty;
    /** The lookahead parent data cached at the last placement. */
    public Object cachedValue;

    public LookaheadDelegate(LayoutNodeLayoutDelegate layoutDelegate, ActionCallback3 lookaheadPass) {
        this.layoutDelegate = layoutDelegate;
        this.lookaheadPass = lookaheadPass;
    }
}
