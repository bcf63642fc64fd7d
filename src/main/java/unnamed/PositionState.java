package unnamed;

/** Where a player is, in seconds, read when a line is picked against the playback. */
public final class PositionState {
    private final PlayerImpl player;

    public PositionState(PlayerImpl player) {
        this.player = player;
    }

    /** The player's position in seconds. */
    public double current() {
        return player.currentPosition() / 1000.0;
    }
}
