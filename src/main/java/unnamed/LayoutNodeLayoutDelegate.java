/*
 * Tracks the measure and layout progress of one LayoutNode: its current phase, pending flags for
 * the main and lookahead passes, and two dependent counts that tell ancestors whether anything
 * below them still waits. Setting or clearing a pending flag moves the node's own count, and any
 * change between zero and nonzero is passed up the parent chain one step at a time.
 * performLookaheadMeasure runs the lookahead pass under snapshot read observation and then marks
 * layout and placement pending. updatePlacementState pushes changed parent data upward as a
 * remeasure or relayout request on the parent.
 */
package unnamed;

public final class LayoutNodeLayoutDelegate {
    public final LayoutNode layoutNode;
    public LookaheadDelegate lookaheadDelegate;
    /**
     * Current phase. It is Idle at construction and is set back to Idle at the end of a lookahead
     * measure.
     */
    public Orientation2 layoutState;
    public final MeasurePassDelegate measurePassDelegate;
    public int placeDepth;
    public int lookaheadDepth;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadPlacePending;
    public boolean parentMeasuring;
    public boolean parentLayingOut;
    /**
     * Nonzero when one of this node's two main pending flags is set or when a child's count is
     * nonzero. The node's own flags add at most 1, and each child adds at most 1.
     */
    public int measureDependentCount;
    public boolean lookaheadParentMeasuring;
    public boolean lookaheadParentLayingOut;
    /**
     * Same rule as measureDependentCount, but for the two lookahead flags.
     */
    public int lookaheadDependentCount;
    /** The place order that the next child placed in this node's lookahead layout gets. */
    public int nextChildPlaceOrder;
    /**
     * The node's lookahead placement is made apart from its parent's lookahead layout, so it is
     * placed through the parent's main placement scope, as a lookahead root is.
     */
    public boolean lookaheadPlacing;

    public LayoutNodeLayoutDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = Orientation2.Idle;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    /** The node's outermost layer, whose position is the node's position in its parent. */
    public final InnerNodeCoordinator outerCoordinator() {
        return this.layoutNode.outerCoordinator;
    }

    public final SnapshotState getCoordinator() {
        InnerNodeCoordinator outerCoordinator = this.layoutNode.outerCoordinator;
        return outerCoordinator.snapshotState;
    }

    /**
     * Reads the phase from the node's layoutDelegate. During either layout phase, a placed node is
     * flagged through setLayoutPending and an unplaced one through setMeasurePending. During a
     * lookahead layout the lookahead flags are set as well, choosing measure when the lookahead
     * size changed.
     */
    public final void updateDependencies() {
        LayoutNode node = this.layoutNode;
        LayoutNodeLayoutDelegate layoutDelegate = node.layoutDelegate;
        Orientation2 state = layoutDelegate.layoutState;
        if (state == Orientation2.LayingOut || state == Orientation2.LookaheadLayingOut) {
            if (this.measurePassDelegate.isPlaced) {
                this.setLayoutPending(true);
            } else {
                this.setMeasurePending(true);
            }
        }
        if (state == Orientation2.LookaheadLayingOut) {
            LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.sizeChanged) {
                this.setLookaheadMeasurePending(true);
            } else {
                this.setLookaheadLayoutPending(true);
            }
        }
    }

    public final void performLookaheadMeasure(long constraints) {
        LookaheadDelegate delegate = this.lookaheadDelegate;
        // Without a lookahead delegate the call does nothing.
        if (delegate != null) {
            LayoutNodeLayoutDelegate layoutDelegate = delegate.layoutDelegate;
            layoutDelegate.layoutState = Orientation2.LookaheadMeasuring;
            LayoutNode node = layoutDelegate.layoutNode;
            layoutDelegate.lookaheadMeasurePending = false;
            delegate.lookaheadConstraints = constraints;
            // Running the pass through the owner's snapshot observer records state reads against
            // this node under the observer's key.
            SnapshotObserver snapshotObserver = ((ComposeHostView)OwnerLookup.requireOwner(node)).getSnapshotObserver();
            kotlin.jvm.functions.Function0 lookaheadPass = delegate.lookaheadPass;
            SnapshotObserverKey key = snapshotObserver.key;
            snapshotObserver.observer.observeReads(node, key, lookaheadPass);
            // After a lookahead measure, both the lookahead layout and the placement must run
            // again.
            layoutDelegate.lookaheadLayoutPending = true;
            layoutDelegate.lookaheadPlacePending = true;
            // Nodes with lookahead enabled get both lookahead flags set on the main measure pass
            // delegate; other nodes are only marked for remeasure.
            if (ComposableHelper.isLookaheadEnabled(node)) {
                MeasurePassDelegate measurePassDelegate = layoutDelegate.measurePassDelegate;
                measurePassDelegate.lookaheadRequested = true;
                measurePassDelegate.lookaheadPlaced = true;
            } else {
                layoutDelegate.measurePassDelegate.remeasureRequested = true;
            }
            layoutDelegate.layoutState = Orientation2.Idle;
        }
    }

    /**
     * Only a change between zero and nonzero is reported upward: the parent's count moves by one
     * and may in turn report to its own parent. For example, a leaf going from 0 to 1 lifts a
     * parent at 0 to 1 and the climb carries on, but a parent already at 2 becomes 3 and the climb
     * stops.
     */
    public final void updateLookaheadDependents(int count) {
        int i;
        LayoutNodeLayoutDelegate layoutDelegate;
        boolean subtree = this.lookaheadDependentCount == 0;
        this.lookaheadDependentCount = count;
        if (subtree != (count == 0)) {
            LayoutNode parent = this.layoutNode.getParent();
            if (parent != null) {
                layoutDelegate = parent.layoutDelegate;
            } else {
                layoutDelegate = null;
            }
            if (layoutDelegate != null) {
                if (count == 0) {
                    i = layoutDelegate.lookaheadDependentCount - 1;
                } else {
                    i = layoutDelegate.lookaheadDependentCount + 1;
                }
                layoutDelegate.updateLookaheadDependents(i);
            }
        }
    }

    /**
     * Same propagation as updateLookaheadDependents, applied to measureDependentCount.
     */
    public final void updateMeasureDependents(int count) {
        int i;
        LayoutNodeLayoutDelegate layoutDelegate;
        boolean subtree = this.measureDependentCount == 0;
        this.measureDependentCount = count;
        if (subtree != (count == 0)) {
            LayoutNode parent = this.layoutNode.getParent();
            if (parent != null) {
                layoutDelegate = parent.layoutDelegate;
            } else {
                layoutDelegate = null;
            }
            if (layoutDelegate != null) {
                if (count == 0) {
                    i = layoutDelegate.measureDependentCount - 1;
                } else {
                    i = layoutDelegate.measureDependentCount + 1;
                }
                layoutDelegate.updateMeasureDependents(i);
            }
        }
    }

    /**
     * Sets parentLayingOut. The count moves only when parentMeasuring is clear, so the two flags
     * together add at most 1. Passing the current value changes nothing.
     */
    public final void setMeasurePending(boolean pending) {
        int i;
        if (this.parentLayingOut != pending) {
            this.parentLayingOut = pending;
            if (pending && !this.parentMeasuring) {
                i = this.measureDependentCount + 1;
                updateMeasureDependents(i);
            }
            if (!pending && !this.parentMeasuring) {
                i = this.measureDependentCount - 1;
                updateMeasureDependents(i);
            }
        }
    }

    /**
     * Mirror of setMeasurePending with the roles of parentMeasuring and parentLayingOut swapped.
     */
    public final void setLayoutPending(boolean pending) {
        int i;
        if (this.parentMeasuring != pending) {
            this.parentMeasuring = pending;
            if (pending && !this.parentLayingOut) {
                i = this.measureDependentCount + 1;
                updateMeasureDependents(i);
            }
            if (!pending && !this.parentLayingOut) {
                i = this.measureDependentCount - 1;
                updateMeasureDependents(i);
            }
        }
    }

    /**
     * Toggles lookaheadParentLayingOut and adjusts lookaheadDependentCount only when
     * lookaheadParentMeasuring is clear.
     */
    public final void setLookaheadLayoutPending(boolean pending) {
        int i;
        if (this.lookaheadParentLayingOut != pending) {
            this.lookaheadParentLayingOut = pending;
            if (pending && !this.lookaheadParentMeasuring) {
                i = this.lookaheadDependentCount + 1;
                updateLookaheadDependents(i);
            }
            if (!pending && !this.lookaheadParentMeasuring) {
                i = this.lookaheadDependentCount - 1;
                updateLookaheadDependents(i);
            }
        }
    }

    /**
     * Toggles lookaheadParentMeasuring and adjusts lookaheadDependentCount only when
     * lookaheadParentLayingOut is clear.
     */
    public final void setLookaheadMeasurePending(boolean pending) {
        int i;
        if (this.lookaheadParentMeasuring != pending) {
            this.lookaheadParentMeasuring = pending;
            if (pending && !this.lookaheadParentLayingOut) {
                i = this.lookaheadDependentCount + 1;
                updateLookaheadDependents(i);
            }
            if (!pending && !this.lookaheadParentLayingOut) {
                i = this.lookaheadDependentCount - 1;
                updateLookaheadDependents(i);
            }
        }
    }

    public final void updatePlacementState() {
        MeasurePassDelegate measurePassDelegate = this.measurePassDelegate;
        Object cachedParentData = measurePassDelegate.cachedParentData;
        LayoutNode node = this.layoutNode;
        // When placement is required and parent data exists, either in the cache or on the
        // coordinator, the coordinator's data is copied into the cache and the parent is asked to
        // remeasure.
        if ((cachedParentData != null || measurePassDelegate.delegate.getCoordinator().getCachedData() != null) && measurePassDelegate.placeRequired) {
            measurePassDelegate.placeRequired = false;
            measurePassDelegate.cachedParentData = measurePassDelegate.delegate.getCoordinator().getCachedData();
            LayoutNode parent = node.getParent();
            if (parent != null) {
                LayoutNode.requestRemeasure$default(parent, false, 7);
            }
        }
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            // With no cached lookahead data and none on the coordinator, the lookahead side has
            // nothing to sync and the method ends.
            if (lookaheadDelegate.cachedValue == null) {
                LookaheadPassDelegate lookaheadState = lookaheadDelegate.layoutDelegate.getCoordinator().getLookaheadState();
                if (lookaheadState.cachedData.getCachedData() == null) {
                    return;
                }
            }
            // A dirty lookahead placement copies the coordinator's lookahead data and notifies the
            // parent: a remeasure when lookahead is enabled for this node, otherwise a relayout.
            if (lookaheadDelegate.placementDirty) {
                lookaheadDelegate.placementDirty = false;
                LookaheadPassDelegate lookaheadState = lookaheadDelegate.layoutDelegate.getCoordinator().getLookaheadState();
                lookaheadDelegate.cachedValue = lookaheadState.cachedData.getCachedData();
                LayoutNode parent = node.getParent();
                if (ComposableHelper.isLookaheadEnabled(node)) {
                    if (parent != null) {
                        LayoutNode.requestRemeasure$default(parent, false, 7);
                    }
                } else if (parent != null) {
                    LayoutNode.requestRelayout$default(parent, false, 7);
                }
            }
        }
    }
}
