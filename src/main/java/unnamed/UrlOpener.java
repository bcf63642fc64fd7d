package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web addresses outside the app. */
public final class UrlOpener {
    private UrlOpener() {
    }

    /** Opens url in the browser (or the app that takes such links). */
    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
