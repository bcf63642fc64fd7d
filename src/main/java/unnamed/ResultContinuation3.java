/*
 * Suspended state for ContextUtilsKt.fetch: on resume it saves the result, sets label's sign bit
 * and calls fetch again with three nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends Continuation2 {
    public Object result;
    public int label;

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContextUtilsKt.fetch(null, null, null, this);
    }
}
