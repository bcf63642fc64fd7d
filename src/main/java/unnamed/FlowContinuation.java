/*
 * Suspension state for ApiClient.login. invokeSuspend stores the resumed value, sets the sign bit
 * of label, and calls login again with this object and null arguments.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ApiClient flow;

    public FlowContinuation(ApiClient apiClient, Continuation2 completion) {
        super(completion);
        flow = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return flow.login(null, null, null, this);
    }
}
