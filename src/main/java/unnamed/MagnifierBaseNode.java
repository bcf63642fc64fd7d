package unnamed;

import android.widget.Magnifier;

/**
 * Wraps one platform {@link Magnifier}; subclasses decide how a request to show it at a position
 * is passed to the platform, which differs between Android versions.
 */
public abstract class MagnifierBaseNode {
    public final Magnifier magnifier;

    public MagnifierBaseNode(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    /**
     * Shows the magnifier over the packed source position; srcSize is the packed size of the
     * window, or the packed NaN pair when none was given.
     */
    public abstract void showAt(long position, long srcSize);
}
