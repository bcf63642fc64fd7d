package unnamed;

/**
 * The subtitle cues known to a text renderer, by time: cues are added as they are decoded, asked
 * for at the playback position, and dropped once playback has passed them. Times are in
 * microseconds.
 */
public interface Timeline {
    /** Forgets every cue (after a seek or a format change). */
    void clear();

    /** The cue contents to show at positionUs, in display order; empty when none is active. */
    ImmutableList getCuesAt(long positionUs);

    /**
     * The next time after positionUs at which the shown cues change, or Long.MIN_VALUE when
     * nothing changes any more.
     */
    long getNextEventTime(long positionUs);

    /** Adds a decoded cue; returns whether it is already active at playbackPositionUs. */
    boolean addCue(ChunkTimeline cue, long playbackPositionUs);

    /**
     * The last time at or before playbackPositionUs at which the shown cues changed, or the unset
     * time (-9223372036854775807) when there was none.
     */
    long getPreviousEventTime(long playbackPositionUs);

    /** Drops the cues that ended before timeUs. */
    void removeCuesBefore(long timeUs);
}
