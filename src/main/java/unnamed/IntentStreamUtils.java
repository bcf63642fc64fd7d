package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Reading the content of share intents. */
public final class IntentStreamUtils {
    private IntentStreamUtils() {
    }

    /**
     * The Uri in the intent's EXTRA_STREAM, read with the typed lookup (API 33 and later), so any
     * other parcelable under that key gives null.
     */
    public static Uri getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
