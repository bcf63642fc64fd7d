/*
 * Forwards changes of the default display, id 0, to DisplayOwner.onDisplayUpdated, and ignores
 * additions, removals and changes to any other display.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayOwner owner;
    public final DisplayManager displayManager;

    public DisplayChangeListener(DisplayOwner displayOwner, DisplayManager displayManager) {
        this.owner = displayOwner;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        if (i == 0) {
            // The Display is fetched again on each change. getDisplay returns null if no display
            // has that id, and that null is passed on as is.
            Display display = this.displayManager.getDisplay(0);
            DisplayOwner.onDisplayUpdated(this.owner, display);
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}
