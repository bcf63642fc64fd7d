package unnamed;

import android.content.Context;

/** The platform services a composable asks its host for: the clipboard of the host's context. */
public final class PlatformService {
    public final Context context;

    public PlatformService(Context context) {
        this.context = context;
    }

    /** Puts text on the clipboard as plain text (the detail view's "copy prompt"). */
    public void copyText(String text) {
        ListHelper.copyToClipboard(context, text);
    }
}
