package unnamed;

/**
 * A pointer-input node keyed by its block ({@link ModifierKey}): the pointer-input node it holds
 * ({@link #W0}) runs {@link #y} as its handler, and this node hands that node its pointer events
 * and attaches and detaches it with itself.
 */
public final class o6 extends bj2 implements PointerScopeHost {
    /** The pointer-input block: (pointer scope, continuation) → result. */
    public kg1 y;
    private ClockSource pointerNode;

    /** Takes the pointer-input node that runs the block; it lives as long as this node. */
    public void W0(ClockSource node) {
        this.pointerNode = node;
        if (isAttached) {
            node.attach(layoutNode);
        }
    }

    @Override
    public void onAttach() {
        if (pointerNode != null && !pointerNode.isAttached) {
            pointerNode.attach(layoutNode);
        }
    }

    @Override
    public void onDetach() {
        if (pointerNode != null && pointerNode.isAttached) {
            pointerNode.detach();
        }
    }

    @Override
    public void onPointerEvent(PointerEventData pointerEvent, EventPass pass, long bounds) {
        if (pointerNode != null) {
            pointerNode.onPointerEvent(pointerEvent, pass, bounds);
        }
    }

    @Override
    public void cancelPendingChanges() {
        if (pointerNode != null) {
            pointerNode.cancelPendingChanges();
        }
    }

    @Override
    public void onDensityChange() {
        if (pointerNode != null) {
            pointerNode.onDensityChange();
        }
    }

    @Override
    public void onViewConfigurationChange() {
        if (pointerNode != null) {
            pointerNode.onViewConfigurationChange();
        }
    }
}
