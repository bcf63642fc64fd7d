/*
 * Coroutine state object for ItemsFetcher.fetch. On resume it stores the result, sets the sign bit
 * of state and re-enters fetch with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int state;

    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;

        return ItemsFetcher.fetch(null, this);
    }

    public SuspendContinuation(Continuation vl) {
        super(vl);
    }
}
