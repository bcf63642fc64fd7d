/*
 * Holds the suspended state of ApiClient.translateSubtitles. On resumption, invokeSuspend records
 * the result, sets the sign bit of label while keeping its other bits, and re-enters
 * translateSubtitles with 0L and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ApiClient savedClient;
    public Object result;
    public int label;
    public final ApiClient owner;

    public ContinuationWrapper(ApiClient client, Continuation continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.translateSubtitles(0L, this);
    }
}
