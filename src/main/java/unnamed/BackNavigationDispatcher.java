package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * The back navigation of an activity. From Android 13 (API 33) the window hands back gestures to an
 * {@link OnBackInvokedDispatcher}; the activity attaches its own one here once it is created, and
 * back callbacks of the screens are registered on that dispatcher.
 */
public final class BackNavigationDispatcher {
    /** The window's dispatcher, or null before the activity attached it (or below API 33). */
    public OnBackInvokedDispatcher invokedDispatcher;

    /** Takes the window's dispatcher; called when the activity reaches ON_CREATE. */
    public void attachDispatcher(OnBackInvokedDispatcher dispatcher) {
        this.invokedDispatcher = dispatcher;
    }
}
