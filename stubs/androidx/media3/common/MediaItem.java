package androidx.media3.common;

import android.net.Uri;

/**
 * Stand-in for media3's {@code MediaItem} (media3 is not served here): one item to play, given by
 * the URI of its media (a URL, a file, or a raw resource as {@code rawresource:///id}), and the id
 * its maker gave it (empty when none).
 */
public final class MediaItem {
    /** The item's id; empty when the maker gave none. */
    public final String mediaId;
    /** Where the media is loaded from. */
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    /** An item that plays the media at {@code uri}. */
    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new LocalConfiguration(uri));
    }

    /** Makes an item from an id and the address of its media. */
    public static final class Builder {
        private String mediaId = "";
        private Uri uri;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = Uri.parse(uri);
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, new LocalConfiguration(uri));
        }
    }

    /** The part of an item that says where its media is. */
    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
