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
}
