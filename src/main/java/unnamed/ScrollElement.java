package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Scrolls its content vertically: the content is measured without a height limit, placed moved up
 * by the scroll position and clipped to the container; a vertical drag past the touch slop moves
 * the position and takes the gesture from the nodes under it.
 */
final class ScrollElement extends ModifierElement {
    final ScrollState state;
    final boolean enabled;

    ScrollElement(ScrollState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollElement && ((ScrollElement) other).state == state
                && ((ScrollElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (enabled ? 1 : 0);
    }

    static final class Node extends ScrollView implements LayoutModifier2, DrawModifier, PointerInputModifier {
        ScrollElement element;
        private float lastY;
        private float travelled;
        private boolean dragging;

        @Override
        public ScrollLogic getScroller() {
            return element.state;
        }

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            ScrollState state = element.state;
            state.container = layoutNode;
            long childConstraints = Constraints.pack(Constraints.getMinWidth(c), Constraints.getMaxWidth(c), 0,
                    Constraints.INFINITY);
            MeasuredPlaceable child = measurable.measure(childConstraints);
            int width = Constraints.constrainWidth(c, child.width);
            int height = Constraints.constrainHeight(c, child.height);
            state.setMaxValue(child.height - height);
            return new MeasureResult(width, height, null, placement -> CanvasScope.place(placement, child, 0, -state.getValue()));
        }

        @Override
        public void draw(DrawContext scope) {
            scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
            scope.drawContent();
        }

        @Override
        public boolean onPointerEvent(int action, float x, float y, int width, int height) {
            if (!element.enabled) {
                return false;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastY = y;
                    travelled = 0f;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dy = y - lastY;
                    lastY = y;
                    travelled += dy;
                    if (!dragging && Math.abs(travelled) > touchSlop()) {
                        dragging = true;
                    }
                    if (dragging) {
                        element.state.scrollBy(-dy);
                    }
                    return true;
                default:
                    dragging = false;
                    return false;
            }
        }

        @Override
        public boolean consumesGesture() {
            return dragging;
        }

        @Override
        public void onCancelPointerInput() {
            dragging = false;
        }

        private float touchSlop() {
            return layoutNode != null && layoutNode.owner != null
                    ? ViewConfiguration.get(layoutNode.owner.getContext()).getScaledTouchSlop() : 8f;
        }
    }
}
