package unnamed;

import androidx.media3.common.MediaItem;

/** Makes {@link MediaList}s. */
public final class MediaLists {
    private MediaLists() {
    }

    /** A list of the one item. */
    public static MediaList of(MediaItem item) {
        return new MediaList(new Object[] {item});
    }
}
