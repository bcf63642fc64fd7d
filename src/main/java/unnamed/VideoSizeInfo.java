package unnamed;

/**
 * The size of the video a player shows, as handed to {@link PlayerListener#onVideoSizeChanged}.
 * Marker interface: listeners only receive it, so no member is asked of it yet.
 */
public interface VideoSizeInfo {
}
