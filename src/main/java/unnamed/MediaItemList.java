package unnamed;

/**
 * The list of media items a player holds, as handed to {@link PlayerListener#onMediaItemsChanged}.
 * Marker interface: listeners only receive it, so no member is asked of it yet.
 */
public interface MediaItemList {
}
