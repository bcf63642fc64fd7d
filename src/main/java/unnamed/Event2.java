package unnamed;

import android.net.Uri;

/** One item of a {@link Session2}: the media (a URL, a file or a raw resource) it plays. */
public final class Event2 {
    public final Uri uri;

    public Event2(Uri uri) {
        this.uri = uri;
    }
}
