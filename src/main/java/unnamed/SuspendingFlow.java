/*
 * Coroutine frame that keeps the resume label and locals across suspension points and re-enters
 * WithTimeout.await with itself when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

// Saved state of a suspended WithTimeout.await call.
public final class SuspendingFlow extends Continuation2 {
    public int label;

    public Object result;
    public CoroutineDispatcher channel;
    public Job limit;
    public TouchState handler;
    public float scope;
    public SuspendFunction message;
    public Object pending;

    public SuspendingFlow(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells await it is being resumed with this frame rather
        // than called fresh; the resume value is stored in result.
        this.label |= Integer.MIN_VALUE;
        return WithTimeout.await(null, 0L, null, this);
    }
}
