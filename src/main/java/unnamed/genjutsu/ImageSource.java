package unnamed.genjutsu;

import android.content.Context;
import android.net.Uri;

/**
 * A photo the user picked for a genjutsu form: its address on the phone, from which its still is
 * shown and its bytes are read for the upload, with the app's context that reads it.
 */
public final class ImageSource {
    public final Uri uri;
    public final Context context;

    public ImageSource(Uri uri, Context context) {
        this.uri = uri;
        this.context = context.getApplicationContext();
    }
}
