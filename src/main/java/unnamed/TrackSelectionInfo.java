package unnamed;

/**
 * The tracks of the current media and which of them are selected, as handed to
 * {@link PlayerListener#onTrackSelectionChanged} and read back from a player.
 */
public interface TrackSelectionInfo {
    /** Whether the media has at least one track of the given type (1 audio, 2 video, 3 text). */
    boolean hasType(int trackType);
}
