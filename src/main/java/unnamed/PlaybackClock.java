package unnamed;

/**
 * The clock a player's position is read from. {@link #position} holds the last position written to
 * it; subclasses react to each new position in {@link #onPositionChanged}.
 */
public abstract class PlaybackClock {
    /** The current playback position, set before {@link #onPositionChanged} is called. */
    public long position;

    /** Called after {@link #position} has been set to a new value. */
    public abstract void onPositionChanged(long position);
}
