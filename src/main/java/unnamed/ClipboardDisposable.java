package unnamed;

import android.content.ClipboardManager;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * The clean-up of the clipboard effect: takes the resume observer off the lifecycle and the clip
 * listener off the clipboard, so neither outlives the text field.
 */
public final class ClipboardDisposable implements CleanupTask {
    public final Dispatcher3 lifecycle;
    public final LifecycleEventListener observer;
    public final ClipboardManager clipboard;
    public final ClipboardManager.OnPrimaryClipChangedListener listener;

    public ClipboardDisposable(Dispatcher3 lifecycle, LifecycleEventListener observer, DisposableEffectScope scope,
            ClipboardManager clipboard, ClipboardManager.OnPrimaryClipChangedListener listener) {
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
