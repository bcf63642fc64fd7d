/*
 * A coroutine continuation for CallFactoryNetworkClient.execute: invokeSuspend stores the result,
 * sets label's sign bit to mark a resumption, and calls execute again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }

    public SuspendContinuation4(Continuation completion) {
        super(completion);
    }
}
