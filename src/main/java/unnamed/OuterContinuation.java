/*
 * Continuation for listTvChannel. invokeSuspend stores the resumed result, sets the top bit of
 * label, and calls listTvChannel again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public OuterContinuation(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.listTvChannel(this);
    }
}
