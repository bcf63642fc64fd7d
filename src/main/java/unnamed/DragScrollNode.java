package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The modifier node of a vertically scrolling container: it clips the content to the container,
 * and a vertical drag past the touch slop moves the content (by the drag, up for a drag up) and
 * takes the gesture from the nodes under it.
 */
abstract class DragScrollNode extends ScrollView implements DrawModifier, PointerInputModifier {
    private float lastY;
    private float travelled;
    private boolean dragging;

    /** Whether drags scroll the content now. */
    abstract boolean dragEnabled();

    /** Scrolls the content by delta pixels (positive shows what is further down). */
    abstract void dragBy(float delta);

    @Override
    public void draw(DrawContext scope) {
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        scope.drawContent();
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, int width, int height) {
        if (!dragEnabled()) {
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
                    dragBy(-dy);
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
