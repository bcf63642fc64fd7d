package unnamed;

/** What a loader is told when it may go on loading: where playback is now. */
public final class b92 {
    /** The playback position, in microseconds. */
    public final long playbackPositionUs;

    public b92(long playbackPositionUs) {
        this.playbackPositionUs = playbackPositionUs;
    }
}
