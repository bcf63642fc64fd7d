package unnamed;

/**
 * Holds a player's clock, typed loosely because the clock is set up by the player; code that writes
 * positions casts it to {@link PlaybackClock}.
 */
public final class PlayerHolder {
    public final Object clock;

    public PlayerHolder(Object clock) {
        this.clock = clock;
    }
}
