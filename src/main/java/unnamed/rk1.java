package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Job helpers under the short name that the raw-named bodies call. */
public final class rk1 {
    private rk1() {
    }

    /** The job of context; fails when the context has none. */
    public static Job y(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /**
     * Tells handler when job completes, or already when it starts cancelling (onCancelling); a job
     * that is already there tells it at once.
     */
    public static DisposableHandle E(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** The two values as a pair. */
    public static yy2 R(Object first, Object second) {
        return new yy2(first, second);
    }
}
