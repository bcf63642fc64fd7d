package unnamed;

import android.content.ClipboardManager;

import androidx.compose.runtime.MutableState;

/**
 * Keeps a paste action's flag in step with the platform clipboard: each time the primary clip
 * changes the flag says again whether there is a clip to paste (see {@link ListHelper#syncClipboard}).
 */
public final class ClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardManager clipboard;
    public final MutableState hasClip;

    /** The effect's scope is not kept. */
    public ClipListener(Object scope, ClipboardManager clipboard, MutableState hasClip) {
        this.clipboard = clipboard;
        this.hasClip = hasClip;
    }

    @Override
    public void onPrimaryClipChanged() {
        ListHelper.syncClipboard(clipboard, hasClip);
    }
}
