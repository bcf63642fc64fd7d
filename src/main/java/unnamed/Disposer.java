package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The clean-up of a player's effect (MediaActionContinuation case 4, kind 2): when the effect
 * leaves the composition the lifecycle observer is taken off the lifecycle and the listener off
 * the player, so neither hears a screen that is gone.
 */
public final class Disposer implements CleanupTask {
    public final Dispatcher3 lifecycle;
    public final LifecycleEventListener observer;
    public final ExoPlayer player;
    public final androidx.media3.common.Player.Listener listener;
    public final int kind;

    public Disposer(Dispatcher3 lifecycle, LifecycleEventListener observer, ExoPlayer player,
            androidx.media3.common.Player.Listener listener, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.player = player;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        lifecycle.removeObserver(observer);
        player.removeListener(listener);
    }
}
