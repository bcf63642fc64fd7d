package unnamed;

import android.os.Handler;

/**
 * Hands a renderer's events to the player's parts: each is posted ({@link DeferredTask}) on
 * handler to owner. handler is null when no one listens.
 */
public final class CommandTask {
    public final Handler handler;
    public final PlayerComponents owner;

    public CommandTask(Handler handler, PlayerComponents owner) {
        this.handler = handler;
        this.owner = owner;
    }
}
