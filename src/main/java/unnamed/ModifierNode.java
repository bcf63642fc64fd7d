package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * The living part of a modifier element on one layout node: made by
 * {@link ModifierElement#createNode}, attached while its node is in the tree, updated in place
 * when the chain is set again. What it does comes from the kinds it implements
 * ({@link LayoutModifier2}, {@link DrawModifier}, {@link PointerScopeHost}).
 */
public abstract class ModifierNode {
    /** The layout node this node decorates, set while attached. */
    public LayoutNode layoutNode;
    public boolean isAttached;
    private CoroutineScope coroutineScope;

    /** Called once the node is on a node that is in the tree. */
    public void onAttach() {
    }

    /** Called when the node leaves the tree or its element leaves the chain. */
    public void onDetach() {
    }

    /** Called when the node is kept for reuse by other content. */
    public void onReset() {
    }

    /**
     * Whether updating the node from a changed element redraws it by itself; a node that decides
     * on its own when to redraw returns false.
     */
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    /**
     * A scope on the main thread for the node's own work (gestures, animations); it is cancelled
     * when the node is detached. It resumes in place when already on the main thread, so gesture
     * code handles a pointer event before the host dispatches the next pass or asks who used it.
     */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(
                    Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
        }
        return coroutineScope;
    }

    /** Asks for the node to be drawn again. */
    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** Asks for the node to be measured and laid out again. */
    public final void invalidateMeasurement() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    final void attach(LayoutNode node) {
        layoutNode = node;
        isAttached = true;
        onAttach();
    }

    final void detach() {
        onDetach();
        isAttached = false;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
            coroutineScope = null;
        }
        layoutNode = null;
    }
}
