/*
 * Saves the resume value and sets the sign bit of resumeState. It then calls getWebLoginUrl again
 * with this object and returns that call's result.
 */
package unnamed;

public final class WebLoginState extends Continuation2 {
    public final ApiClient client;
    public int resumeState;
    public Object result;

    public WebLoginState(ApiClient apiClient, Continuation2 completion) {
        super(completion);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.client.getWebLoginUrl(this);
    }
}
