/*
 * Keeps resume state for ApiClient.setAvatar. invokeSuspend stores the resumed value, sets the top
 * bit of label and re-enters setAvatar with this object as its continuation, passing 0 as the
 * other argument.
 */
package unnamed;

public final class ContinuationStateImpl extends Continuation2 {
    public final ApiClient caller;
    public ApiClient owner;
    public Object result;
    public int label;

    public ContinuationStateImpl(ApiClient apiClient, Continuation2 continuation) {
        super(continuation);
        this.caller = apiClient;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.caller.setAvatar(0, this);
    }
}
