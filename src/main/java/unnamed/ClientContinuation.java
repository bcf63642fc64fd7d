/*
 * Saves the suspended state of ApiClient.getCurrentUser: on resume it stores the result, sets the
 * sign bit of label and calls getCurrentUser again with itself.
 */
package unnamed;

public final class ClientContinuation extends Continuation2 {
    public ApiClient spilledClient;
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ClientContinuation(ApiClient apiClient, Continuation2 continuation2) {
        super(continuation2);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getCurrentUser(this);
    }
}
