/*
 * Continuation for enhancePrompt. invokeSuspend stores the resumed result, sets the top bit of
 * label, and calls enhancePrompt again with a null first argument and itself, letting ApiException
 * propagate.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public SuspendContinuation6(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.enhancePrompt(null, this);
    }
}
