package unnamed;

/** The player's state as the analytics read it ({@link PlayerImpl#checkThread} refreshes it). */
public final class PlayerState {
    public long positionMs;
    /** How much media past the position is loaded, in µs. */
    public long bufferedDuration;
    /** The error that stopped the player, or null. */
    public PlaybackError playbackError;
    /** Why playback is held back while it should play; 0 when it is not. */
    public int suppressionReason;
}
