package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A screen's player as a lifecycle observer (MediaActionContinuation case 4): kind 0 pauses the
 * player when the app goes to the background, so it does not play on behind other apps.
 */
public final class PlayerCallback implements LifecycleEventListener {
    public final ExoPlayer player;
    public final int kind;

    public PlayerCallback(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_PAUSE) {
            player.pause();
        }
    }
}
