package unnamed;

/** The items handed to a player at once ({@link MediaLists} makes it): an {@link ImmutableList}. */
public final class MediaList extends ImmutableList {
    MediaList(Object[] items) {
        super(items);
    }
}
