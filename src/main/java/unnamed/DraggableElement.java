package unnamed;

/**
 * A draggable ({@link ModifierHelpers#applyModifier}): a drag along the orientation hands the
 * pointer's moves to the state's drag block ({@link Interceptor#intercept}, whose scope takes
 * each delta), reversed when asked; the start callback gets where the drag started and the stop
 * callback its last speed in pixels a second. With startDragImmediately the drag starts at the
 * first move, without the touch slop. Its node is the first commit's draggable node,
 * {@link PlaybackNode}.
 */
final class DraggableElement extends ModifierElement {
    final Interceptor state;
    final Orientation orientation;
    final boolean enabled;
    final EventSink interactionSource;
    final boolean startDragImmediately;
    final Action3 onDragStarted;
    final Action3 onDragStopped;
    final boolean reverseDirection;

    DraggableElement(Interceptor state, Orientation orientation, boolean enabled, EventSink interactionSource,
                     boolean startDragImmediately, Action3 onDragStarted, Action3 onDragStopped,
                     boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.startDragImmediately = startDragImmediately;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public ModifierNode createNode() {
        PlaybackNode node = new PlaybackNode(null, enabled, interactionSource, orientation);
        update(node);
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        PlaybackNode draggable = (PlaybackNode) node;
        draggable.allowed = enabled;
        draggable.sink = interactionSource;
        draggable.setAxis(orientation);
        update(draggable);
    }

    private void update(PlaybackNode node) {
        node.interceptor = state;
        node.startGuard = onDragStarted;
        node.endGuard = onDragStopped;
        node.enabled = startDragImmediately;
        node.pending = reverseDirection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DraggableElement)) {
            return false;
        }
        DraggableElement that = (DraggableElement) other;
        return that.state == state && that.orientation == orientation && that.enabled == enabled
                && that.interactionSource == interactionSource && that.startDragImmediately == startDragImmediately
                && that.onDragStarted == onDragStarted && that.onDragStopped == onDragStopped
                && that.reverseDirection == reverseDirection;
    }

    @Override
    public int hashCode() {
        int result = System.identityHashCode(state) * 31 + orientation.hashCode();
        result = result * 31 + (enabled ? 1 : 0);
        result = result * 31 + (startDragImmediately ? 1 : 0);
        result = result * 31 + System.identityHashCode(onDragStarted);
        result = result * 31 + System.identityHashCode(onDragStopped);
        return result * 31 + (reverseDirection ? 1 : 0);
    }
}
