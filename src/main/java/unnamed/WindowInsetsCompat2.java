package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets value that wraps the platform {@link WindowInsets} through an {@link InsetsImpl}.
 */
public class WindowInsetsCompat2 {
    public InsetsImpl impl;

    private WindowInsetsCompat2() {
    }

    /**
     * Wraps platform insets. When view is given and attached, the root window insets of its view
     * tree are recorded too, along with the view's root.
     */
    public static WindowInsetsCompat2 toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat2 compat = new WindowInsetsCompat2();
        // From API 30 the platform answers per inset type; before that only system-window insets.
        compat.impl = Build.VERSION.SDK_INT >= 30
                ? new WindowInsetsImpl30(compat, insets) : new WindowInsetsImplBase(compat, insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            compat.impl.setRootInsets(root != null ? toWindowInsetsCompat(root, null) : null);
            compat.impl.setRootView(view.getRootView());
        }
        return compat;
    }

    /** Returns the wrapped platform insets, or null when there are none. */
    public WindowInsets toWindowInsets() {
        if (impl instanceof WindowInsetsImplBase) {
            return ((WindowInsetsImplBase) impl).platformInsets;
        }
        return null;
    }
}
