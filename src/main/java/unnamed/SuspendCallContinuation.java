/*
 * Resume state for ApiClient.request: each resume stores the result, sets the top bit of label,
 * and calls request(0L, this) with this same object.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public ApiClient client;
    public int label;
    public final ApiClient service;
    public Object result;

    public SuspendCallContinuation(ApiClient service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.request(0L, this);
    }
}
