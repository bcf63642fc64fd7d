package unnamed;

import android.view.View;

/**
 * The insets of some kinds of window decoration (a mask of {@link TypeMapper} types) on a view's
 * window, under a name such as "safeDrawing".
 */
public final class ViewWindowInsets {
    public final View view;
    public final int typeMask;
    public final String name;

    public ViewWindowInsets(View view, int typeMask, String name) {
        this.view = view;
        this.typeMask = typeMask;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The inset at the bottom of the view's window in pixels: 0 before the window gives its insets. */
    public int getBottom() {
        android.view.WindowInsets root = view.getRootWindowInsets();
        return root == null ? 0 : root.getInsets(TypeMapper.toPlatformType(typeMask)).bottom;
    }
}
