/*
 * Session2 that drives playback through coroutines. Starting launches one job, each added or
 * removed item launches its own FloatFlowEmitter job (mode 0 to add, 1 to remove), and stopping
 * calls the player's stop directly on the calling thread.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import unnamed.media.FloatFlowEmitter;
import unnamed.media.ScopedBlock;

public final class PlaybackSession extends Session2 {
    public final CoroutineScope scope;
    public final RateLimiter listener;
    public final ScopedBlock player;

    @Override
    public final void onStart() {
        BoxOverflowInsetModifierElement1 playbackJob = new BoxOverflowInsetModifierElement1(this, null, 11);
        // The launch result is not kept; the job runs in the scope given to the constructor.
        CoroutineBuildersKt.launch(this.scope, null, playbackJob, 3);
    }

    @Override
    public final void onStop() {
        this.player.stop();
    }

    @Override
    public final void onItemAdded(Event2 item) {
        FloatFlowEmitter addItem = new FloatFlowEmitter(this, item, null, 0);
        CoroutineBuildersKt.launch(this.scope, null, addItem, 3);
    }

    @Override
    public final void onItemRemoved(Event2 item) {
        FloatFlowEmitter removeItem = new FloatFlowEmitter(this, item, null, 1);
        CoroutineBuildersKt.launch(this.scope, null, removeItem, 3);
    }

    public PlaybackSession(boolean singleton, CoroutineScope scope, RateLimiter listener, ScopedBlock player) {
        super(singleton);
        this.scope = scope;
        this.listener = listener;
        this.player = player;
    }
}
