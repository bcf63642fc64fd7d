package unnamed;

/** Player callbacks beyond {@link PlayerListener}'s that the analytics collector hears. */
public interface ExtraListener {
    void onShuffleModeChanged(boolean shuffleModeEnabled);

    void onCueGroup(CueBundle cues);

    void onTracksChanged(TrackGroupsInfo tracks);

    void onSuppressionReasonChanged(int reason);

    /** The ids of the events of one batch. */
    void onEvents(SparseBoolKeySet events);

    void onTimelineChanged(int reason);

    void onPlayerErrorChanged(PlaybackFailure error);

    void onSelectionParametersChanged(SelectionParameters parameters);

    void onPlayerError(PlaybackFailure error);

    void onRenderedFirstFrame();

    void onPlayerStateChanged(int playbackState, boolean playWhenReady);

    void onMediaItemTransition(MediaEntry item, int reason);

    void onVideoSizeChanged(VideoDimensions videoSize);
}
