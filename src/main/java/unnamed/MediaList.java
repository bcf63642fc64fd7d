package unnamed;

import androidx.media3.common.MediaItem;

import java.util.AbstractList;
import java.util.List;

/** A fixed list of player items, as {@link MediaLists} makes it for {@link PlayerControls#createMediaSources}. */
public final class MediaList extends AbstractList<MediaItem> {
    private final List<MediaItem> items;

    MediaList(List<MediaItem> items) {
        this.items = items;
    }

    @Override
    public MediaItem get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
