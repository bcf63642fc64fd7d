/*
 * Carries the resumable state for SuspendingOwner.execute. On resumption it stores the result,
 * sets the sign bit of label, and calls execute again with itself and null as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public final SuspendingOwner owner;
    public Object lastValue;
    public SuspendingOwner scope;
    public Object result;
    public int label;

    public SuspendingContinuation(SuspendingOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
