package unnamed;

/**
 * A node's state in a lookahead pass: the constraints of its last lookahead measure, the step
 * that runs the pass, the order and positions of its lookahead placement, and the lookahead
 * parent data cached after placement. A node has one only inside a lookahead scope.
 */
public final class LookaheadDelegate {
    /** The layout delegate of the node that this lookahead state belongs to. */
    public final LayoutNodeLayoutDelegate layoutDelegate;
    /**
     * The step that the node's lookahead measure runs, observed for the state that it reads: it
     * puts the lookahead copy of the node's outer layer at {@link #lookaheadPosition}.
     */
    public final LookaheadPass lookaheadPass;
    /** The constraints of the last lookahead measure. */
    public long lookaheadConstraints;
    /** Whether the lookahead size changed, so that a layout request becomes a measure request. */
    public boolean sizeChanged;
    /** Whether the lookahead parent data may have changed since it was last cached. */
    public boolean placementDirty;
    /** The lookahead parent data cached at the last placement. */
    public Object cachedValue;
    /**
     * The place of the node among its siblings in the parent's current lookahead layout;
     * Integer.MAX_VALUE until the parent places it in that layout.
     */
    public int placeOrder = Integer.MAX_VALUE;
    /** The place order of the parent's previous lookahead layout. */
    public int previousPlaceOrder = Integer.MAX_VALUE;
    /** Where the parent reads the node's lookahead size: in its measure block, its layout block, or not at all. */
    public SizeUsage usage = SizeUsage.NotUsed;
    /** Whether the parent read the node's alignment lines in its current and previous lookahead layouts. */
    public final AlignmentFlags alignmentLines = new AlignmentFlags();
    /** The position, packed as (x << 32) | (y & 0xffffffff), that the node's own lookahead measure gives its lookahead copy. */
    public long lookaheadPosition;
    /** The position, packed the same way, at which the parent's lookahead layout places the node. */
    public long position;
    /** Whether the node is placed in the current lookahead layout. */
    public boolean isPlaced;

    public LookaheadDelegate(LayoutNodeLayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
        this.lookaheadPass = new LookaheadPass(this, 1);
    }

    /** The node's innermost layer, the one whose measure policy places the children. */
    public InnerNodeCoordinator coordinator() {
        return layoutDelegate.layoutNode.innerCoordinator();
    }

    /**
     * Marks the node and its subtree as not placed in the lookahead layout; with inLookahead
     * false their main-pass placement is marked as not placed as well.
     */
    public void markNotPlaced(boolean inLookahead) {
        isPlaced = false;
        if (!inLookahead) {
            layoutDelegate.measurePassDelegate.isPlaced = false;
        }
        for (LayoutNode child : layoutDelegate.layoutNode.getChildren()) {
            LookaheadDelegate delegate = child.layoutDelegate.lookaheadDelegate;
            if (delegate != null) {
                delegate.markNotPlaced(inLookahead);
            }
        }
    }
}
