package unnamed.genjutsu;

import android.net.Uri;

/** A photo the user picked for a genjutsu form: its address on the phone, from which its still is read. */
public final class ImageSource {
    public final Uri uri;

    public ImageSource(Uri uri) {
        this.uri = uri;
    }
}
