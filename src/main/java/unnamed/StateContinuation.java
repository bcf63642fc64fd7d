/*
 * Continuation for getMemory. invokeSuspend stores the resumed result, sets the top bit of label,
 * and calls getMemory again with itself. savedApi is not touched in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ApiClient savedApi;
    public Object result;
    public int label;
    public final ApiClient api;

    public StateContinuation(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.getMemory(this);
    }
}
