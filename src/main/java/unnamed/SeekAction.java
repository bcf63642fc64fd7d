package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** The denoise tab's seek: moves the player to the time (ms) it is given. */
public final class SeekAction implements Callback3 {
    private final ExoPlayer player;

    public SeekAction(ExoPlayer player, int kind) {
        this.player = player;
    }

    @Override
    public Object invoke(Object position) {
        player.seekTo(((Number) position).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
