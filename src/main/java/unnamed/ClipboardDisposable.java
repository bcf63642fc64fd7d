package unnamed;

import android.content.ClipboardManager;

/**
 * Ends the clipboard watch of a paste action when it leaves the composition: the lifecycle
 * observer that checks the clipboard on resume and the clip-change listener are both removed.
 */
public final class ClipboardDisposable implements CleanupTask {
    public final Dispatcher3 lifecycle;
    public final LifecycleEventListener observer;
    public final ClipboardManager clipboard;
    public final ClipListener listener;

    /** The effect's scope is not kept. */
    public ClipboardDisposable(Dispatcher3 lifecycle, LifecycleEventListener observer, Object scope,
            ClipboardManager clipboard, ClipListener listener) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.clipboard = clipboard;
        this.listener = listener;
    }

    @Override
    public void run() {
        lifecycle.removeObserver(observer);
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(listener);
        }
    }
}
