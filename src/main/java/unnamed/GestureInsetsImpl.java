/*
 * Adds the platform's system gesture, mandatory system gesture and tappable element insets to
 * WindowInsetsImpl. Each is converted from platformInsets by Insets.of on first request and then
 * cached in its field. Both constructors clear the three caches, so an instance built from another
 * GestureInsetsImpl recomputes them on demand instead of taking the source's cached values. inset
 * builds a new WindowInsetsCompat2 from the platform's own inset result, and setStableInsets
 * ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsImpl extends WindowInsetsImpl {
    public Insets mandatorySystemGestureInsets;
    public Insets systemGestureInsets;
    public Insets tappableElementInsets;

    public GestureInsetsImpl(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public GestureInsetsImpl(WindowInsetsCompat2 windowInsetsCompat2, GestureInsetsImpl gestureInsets) {
        super(windowInsetsCompat2, gestureInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // Null means not yet computed; from the first call on, the same Insets object is returned,
        // holding platformInsets as read on that first call.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat2 inset(int i, int i2, int i3, int i4) {
        return WindowInsetsCompat2.toWindowInsetsCompat(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(Insets insets) {
    }
}
