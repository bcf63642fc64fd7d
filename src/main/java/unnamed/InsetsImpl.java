package unnamed;

import android.view.View;

/**
 * Window insets behind a {@link WindowInsetsCompat2}. This base holds no platform insets: every
 * type reads as {@link Insets#NONE} and is visible. Subclasses read from the platform.
 */
public class InsetsImpl {
    /** The compat value that owns this implementation. */
    public final WindowInsetsCompat2 host;
    /** Per-type insets that replace the platform's values, indexed by type bit, or null. */
    public Insets[] overriddenInsets;
    /** Insets of the root view's window, or null when not known. */
    public WindowInsetsCompat2 rootInsets;
    public Insets firstOverride;
    public Insets secondOverride;
    /** Stable insets set through {@link #setStableInsets}, or null. */
    public Insets stableInsets;
    /** Root view these insets were dispatched to, or null. */
    public View rootView;

    public InsetsImpl(WindowInsetsCompat2 host) {
        this.host = host;
    }

    /** Returns the insets of the types in typeMask. */
    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** Returns the insets of the types in typeMask as if they were all visible. */
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.NONE;
    }

    /** Whether every type in typeMask is visible. */
    public boolean isVisible(int typeMask) {
        return true;
    }

    /** Insets of the system gesture areas. */
    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    /** Insets of the gesture areas the app cannot opt out of. */
    public Insets getMandatorySystemGestureInsets() {
        return Insets.NONE;
    }

    /** Insets of the tappable system elements. */
    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    /** Returns these insets reduced by the given amounts; with nothing to reduce, the host. */
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        return host;
    }

    /** Stable insets: kept only by implementations that store them. */
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }

    public void setRootView(View view) {
        this.rootView = view;
    }

    public void setOverriddenInsets(Insets[] insets) {
        this.overriddenInsets = insets;
    }

    public void setRootInsets(WindowInsetsCompat2 insets) {
        this.rootInsets = insets;
    }

    public void setFirstOverride(Insets insets) {
        this.firstOverride = insets;
    }

    public void setSecondOverride(Insets insets) {
        this.secondOverride = insets;
    }
}
