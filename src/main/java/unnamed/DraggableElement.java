package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A draggable ({@link ModifierHelpers#applyModifier}): a drag along the orientation hands the
 * pointer's moves to the state's drag block ({@link Interceptor#intercept}, whose scope takes
 * each delta), reversed when asked; the start callback gets where the drag started and the stop
 * callback its last speed in pixels a second. With startDragImmediately the drag starts at the
 * first move, without the touch slop.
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
        Node node = new Node();
        node.element = this;
        node.orientation = orientation;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
        ((Node) node).orientation = orientation;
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

    static final class Node extends DragScrollNode {
        DraggableElement element;
        private float downX;
        private float downY;

        @Override
        public ScrollLogic getScroller() {
            return element.state instanceof ScrollLogic ? (ScrollLogic) element.state : null;
        }

        @Override
        boolean dragEnabled() {
            return element.enabled;
        }

        @Override
        float touchSlop() {
            return element.startDragImmediately ? 0f : super.touchSlop();
        }

        /** The content is not moved here, so it is drawn as it is. */
        @Override
        public void draw(DrawContext scope) {
            scope.drawContent();
        }

        /** Hands the pointer's move (the opposite of delta, reversed when asked) to the state's drag block. */
        @Override
        void dragBy(float delta) {
            float moved = element.reverseDirection ? delta : -delta;
            Interceptor state = element.state;
            CoroutineBuildersKt.launch(getCoroutineScope(), null, (scope, completion) -> state.intercept(
                    (dragScope, done) -> {
                        ((FloatInterpolator) dragScope).interpolate(moved);
                        return Unit.INSTANCE;
                    }, (Continuation) completion), 0);
        }

        /** Calls the start callback when the drag starts and the stop callback at its end. */
        @Override
        public boolean onPointerEvent(int action, float x, float y, int width, int height) {
            if (action == MotionEvent.ACTION_DOWN) {
                downX = x;
                downY = y;
            }
            boolean wasDragging = consumesGesture();
            boolean follows = super.onPointerEvent(action, x, y, width, height);
            DraggableElement e = element;
            if (!wasDragging && consumesGesture() && e.onDragStarted != ModifierHelpers.defaultStyle) {
                Offset start = new Offset(IsPressed.pack(downX, downY));
                CoroutineBuildersKt.launch(getCoroutineScope(), null,
                        (scope, completion) -> e.onDragStarted.invoke(scope, start, completion), 0);
            }
            if (wasDragging && !consumesGesture()) {
                dragStopped(action == MotionEvent.ACTION_UP ? velocity : 0f);
            }
            return follows;
        }

        @Override
        public void onCancelPointerInput() {
            boolean wasDragging = consumesGesture();
            super.onCancelPointerInput();
            if (wasDragging) {
                dragStopped(0f);
            }
        }

        private void dragStopped(float speed) {
            DraggableElement e = element;
            if (e.onDragStopped != ModifierHelpers.alternateStyle) {
                float stopped = e.reverseDirection ? speed : -speed;
                CoroutineBuildersKt.launch(getCoroutineScope(), null,
                        (scope, completion) -> e.onDragStopped.invoke(scope, stopped, completion), 0);
            }
        }
    }
}
