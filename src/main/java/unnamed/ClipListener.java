package unnamed;

import android.content.ClipboardManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * Keeps a "something to paste" state in step with the clipboard while a text field's effect is in
 * the composition: each change of the primary clip sets the state again (see
 * {@link ListHelper#syncClipboard}). The effect scope is not kept.
 */
public final class ClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardManager clipboard;
    public final MutableState state;

    public ClipListener(DisposableEffectScope scope, ClipboardManager clipboard, MutableState state) {
        this.clipboard = clipboard;
        this.state = state;
    }

    @Override
    public void onPrimaryClipChanged() {
        ListHelper.syncClipboard(clipboard, state);
    }
}
