package unnamed;

import android.view.WindowManager;

/** The blur behind a dialog's window, where the platform draws one (API 31 and later). */
public final class BlurSupport {
    /** How far the content behind is blurred, in pixels. */
    public static final int BLUR_BEHIND_RADIUS = 24;

    private BlurSupport() {
    }

    /**
     * Sets the blur radius on attributes (API 31 and later: the caller checks); the caller adds
     * FLAG_BLUR_BEHIND and sets them on the window.
     */
    public static void applyBlurBehind(WindowManager.LayoutParams attributes) {
        attributes.setBlurBehindRadius(BLUR_BEHIND_RADIUS);
    }
}
