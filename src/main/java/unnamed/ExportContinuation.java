/*
 * Saves the value it resumes with and sets the sign bit of resumeState. It then calls fetchTrends
 * again with this object and returns that call's result.
 */
package unnamed;

public final class ExportContinuation extends Continuation2 {
    public final ApiClient client;
    public ApiClient helper;
    public Object lastResult;
    public int resumeState;

    public ExportContinuation(ApiClient apiClient, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.client.fetchTrends(this);
    }
}
