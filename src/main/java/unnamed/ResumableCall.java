/*
 * Continuation for ApiClient.saveMemory. invokeSuspend stores the resumed result in value, sets
 * the sign bit of flags, and calls saveMemory again with this object as its continuation.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public final ApiClient continuation;
    public int flags;
    public ApiClient pendingTask;
    public Object value;

    public ResumableCall(ApiClient apiClient, Continuation2 completion) {
        super(completion);
        this.continuation = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Mark the call as resumed before re-entering it.
        this.flags |= Integer.MIN_VALUE;
        return this.continuation.saveMemory(null, this);
    }
}
