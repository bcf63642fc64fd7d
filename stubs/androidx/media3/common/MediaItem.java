package androidx.media3.common;

import android.net.Uri;

/**
 * Stand-in for media3's {@code MediaItem} (media3 is not served here): one item to play, given by
 * the URI of its media (a URL, a file, or a raw resource as {@code rawresource:///id}).
 */
public final class MediaItem {
    /** Where the media is loaded from. */
    public final LocalConfiguration localConfiguration;

    private MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    /** An item that plays the media at {@code uri}. */
    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(new LocalConfiguration(uri));
    }

    /** The part of an item that says where its media is. */
    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
