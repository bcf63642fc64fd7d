package unnamed;

import unnamed.anchored.StateHolder;

/** The drag step of an anchored drag, under the name its gesture code calls. */
public final class DragDispatch {
    private DragDispatch() {
    }

    /** Moves the anchored content to newOffset through the drag's scope. */
    public static void dragTo(StateHolder.DragScope scope, float newOffset) {
        scope.dragTo(newOffset);
    }
}
