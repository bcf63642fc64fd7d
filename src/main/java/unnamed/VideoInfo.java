package unnamed;

import android.net.Uri;

/**
 * What the app knows of a picked video: its content Uri, display name, size in bytes, duration
 * in whole seconds and, once loaded, a small thumbnail (null until then).
 */
public final class VideoInfo {
    public final Uri uri;
    public final String name;
    public final long sizeBytes;
    public final int durationSeconds;
    public final BitmapImage thumbnail;

    public VideoInfo(Uri uri, String name, long sizeBytes, int durationSeconds, BitmapImage thumbnail) {
        this.uri = uri;
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.durationSeconds = durationSeconds;
        this.thumbnail = thumbnail;
    }
}
