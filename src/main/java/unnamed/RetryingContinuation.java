/*
 * Continuation state for a suspended getImageTools call. On resume it stores the result, sets the
 * top bit of stateBits and calls getImageTools again with this same object.
 */
package unnamed;

public final class RetryingContinuation extends Continuation2 {

    public Object result;

    public int stateBits;

    public final ApiClient client;

    public RetryingContinuation(ApiClient apiClient, Continuation2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.client.getImageTools(this);
    }

}
