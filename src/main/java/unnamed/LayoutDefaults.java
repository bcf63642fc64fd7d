package unnamed;

import android.view.ViewGroup;

/** Defaults for installing a {@link ComposeHostView} in a window. */
public final class LayoutDefaults {
    /**
     * The layout params an activity's content host gets: it sizes itself to its content within
     * the window, so content that fills the screen takes the window's size.
     */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
