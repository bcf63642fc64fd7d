/*
 * Extends the media3 Player.Listener with callbacks for player events, such as playback and
 * loading state, media item transitions, errors, timeline, track selection, volume and video size.
 * Most of these take this program's own types rather than the media3 ones. Every method here has
 * an empty default body, so an implementer overrides only the events it handles and inherits
 * silent no-ops for the rest.
 */
package unnamed;

import java.util.List;

public interface PlayerListener extends androidx.media3.common.Player.Listener {
    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAvailableCommandsChanged(CommandSet commands) {
    }

    default void onCues(List cues) {
    }

    default void onDeviceVolumeChanged(int volume) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onMediaItemTransition(MediaEntry mediaItem) {
    }

    default void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    default void onMetadata(EntryList metadata) {
    }

    /**
     * Here the int reason comes before the boolean flag, so an override must keep that parameter
     * order.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlaybackParametersChanged(PlaybackParams parameters) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    /**
     * As with onPlayWhenReadyChanged, the reason precedes the boolean.
     */
    default void onPlaybackSuppressionReasonChanged(int reason, boolean suppressed) {
    }

    default void onPlayerError(PlayerErrorInfo error) {
    }

    default void onPlayerErrorDetails(ErrorDetails details) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata metadata) {
    }

    /**
     * Receives both the position before the jump and the position after it, in that order.
     */
    default void onPositionDiscontinuity(int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekProcessed() {
    }

    default void onSkipSilenceChanged(boolean enabled) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTimelineChanged(PlaybackTimeline timeline) {
    }

    default void onTrackSelectionChanged(TrackSelectionInfo selection) {
    }

    default void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onRepeatEnabledChanged(int value) {
    }

    /**
     * Carries the changed item list together with an int count.
     */
    default void onMediaItemsChanged(MediaItemList items, int playCount) {
    }
}
