/*
 * Extends WindowInsetsImplBase so the gesture, mandatory gesture and tappable element queries all
 * return the legacy system window insets. inset() builds a new wrapper from the platform's own
 * inset result.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Platform-backed insets for systems without separate gesture insets: gesture and tappable areas
 * read as the system window insets, and insetting goes through the platform.
 */
public class WindowInsetsImpl extends WindowInsetsImplBase {
    public WindowInsetsImpl(WindowInsetsCompat2 host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsImpl(WindowInsetsCompat2 host, WindowInsetsImpl other) {
        super(host, other);
    }

    @Override
    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    @Override
    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /**
     * The new wrapper is made with no view, so no root insets or root view are recorded for it.
     */
    @Override
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat2.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }

    /**
     * Each side is read from the deprecated per-side getter and packed with Insets.of, in left,
     * top, right, bottom order.
     */
    @SuppressWarnings("deprecation")
    private Insets getSystemWindowInsets() {
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
