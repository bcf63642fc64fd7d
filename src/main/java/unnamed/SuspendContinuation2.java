/*
 * Continuation for ApiClient.createVoiceover. On resumption it saves the result, sets the sign bit
 * of state to mark the resume, and re-enters createVoiceover with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

    public final ApiClient owner;
    public Object result;
    public int state;

    public SuspendContinuation2(ApiClient owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return owner.createVoiceover(null, null, null,
                null, null, null, null, this);
    }
}
