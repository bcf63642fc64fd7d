package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * A timer that wakes the coroutine waiting on it every period, on the main looper. When the job it
 * serves ends, a wait still pending ends with that job's failure ({@link ActionCallback} kind 5).
 */
public final class RepeatingTimer {
    public CancellableContinuation<Unit> pending;
    private final long periodMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = () -> {
        CancellableContinuation<Unit> waiting = pending;
        pending = null;
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    };

    public RepeatingTimer(Job owner, long periodMillis) {
        this.periodMillis = periodMillis;
        owner.invokeOnCompletion((kotlin.jvm.functions.Function1) new ActionCallback(5, this));
    }

    /** Suspends until the next tick, periodMillis after this call. */
    public Object await(Continuation<? super Unit> continuation) {
        CancellableContinuationImpl<Unit> wait = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        wait.initCancellability();
        pending = wait;
        handler.postDelayed(tick, periodMillis);
        return wait.getResult();
    }
}
