package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope tied to a lifecycle: its job is cancelled when the lifecycle is destroyed.
 * {@link #register} starts listening on the main thread (MultiTaskLambda kind 8).
 */
public final class j62 implements CoroutineScope, LifecycleEventListener {
    /** The lifecycle the scope follows. */
    public final Dispatcher3 i;
    private final CoroutineContext context;

    public j62(Dispatcher3 lifecycle, CoroutineContext context) {
        this.i = lifecycle;
        this.context = context;
        if (lifecycle.currentState == LifecycleStage.DESTROYED) {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Listens to the lifecycle from the main thread, where a lifecycle may be touched. */
    public void register() {
        BuildersKt.launch(this, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new MultiTaskLambda(this, null, 8));
    }

    /** A destroyed lifecycle cancels the scope's job and is no longer listened to. */
    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        if (i.currentState.compareTo(LifecycleStage.DESTROYED) <= 0) {
            i.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
