package unnamed;

import android.view.MotionEvent;

/**
 * A modifier node that handles touches on its layer. The host gives a gesture's down to the
 * nodes under it, deepest first; each returns whether it follows the gesture, and the followers
 * get the moves, the up or a cancel. Coordinates are relative to the layer's top-left.
 */
public interface PointerInputModifier {
    boolean onPointerEvent(int action, float x, float y, int width, int height);

    /**
     * Whether the node has taken the gesture (a drag that scrolls): the host then cancels the
     * other nodes that followed it.
     */
    default boolean consumesGesture() {
        return false;
    }

    /** Called when another node took over the gesture (a scroll started under a click). */
    default void onCancelPointerInput() {
    }
}
