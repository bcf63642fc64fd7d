package unnamed;

/**
 * The playback speed and pitch a player plays at, as handed to
 * {@link PlayerListener#onPlaybackParametersChanged}. Marker interface: listeners only receive it,
 * so no member is asked of it yet.
 */
public interface PlaybackParams {
}
