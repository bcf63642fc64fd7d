/*
 * Pushes a new playback position into the player's clock under a private lock, so concurrent calls
 * to updatePosition write the position and notify the clock one at a time.
 */
package unnamed;

public final class PlayerPositionSync {
    public final PlayerHolder player;
    public final PositionListener listener;
    public final Object lock;

    public PlayerPositionSync(PlayerHolder player, PositionListener listener) {
        this.player = player;
        this.listener = listener;
        this.lock = new Object();
    }

    public final void updatePosition(long position) {
        synchronized (this.lock) {
            PlaybackClock clock = (PlaybackClock) this.player.clock;
            clock.position = position;
            clock.onPositionChanged(position);
        }
    }
}
