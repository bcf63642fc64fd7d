package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The modifier node of a scrolling container: it clips the content to the container, and a drag
 * along its axis (vertical unless a subclass sets {@link #orientation}) past the touch slop moves
 * the content (by the drag, up for a drag up) and takes the gesture from the nodes under it.
 */
abstract class DragScrollNode extends ScrollView implements DrawModifier, PointerInputModifier {
    /** The axis drags are read along. */
    Orientation orientation = Orientation.Vertical;
    private float last;
    private long lastTime;
    /** The speed of the last move in pixels a second, signed as {@link #dragBy}'s delta. */
    float velocity;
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
        float position = orientation == Orientation.Horizontal ? x : y;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                last = position;
                lastTime = SystemClock.uptimeMillis();
                velocity = 0f;
                travelled = 0f;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = position - last;
                last = position;
                long now = SystemClock.uptimeMillis();
                velocity = now > lastTime ? -moved * 1000f / (now - lastTime) : 0f;
                lastTime = now;
                travelled += moved;
                if (!dragging && Math.abs(travelled) > touchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    dragBy(-moved);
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

    /** How far a pointer moves before the drag starts: the platform's touch slop. */
    float touchSlop() {
        return layoutNode != null && layoutNode.owner != null
                ? ViewConfiguration.get(layoutNode.owner.getContext()).getScaledTouchSlop() : 8f;
    }
}
