/*
 * Resume state for ApiClient.fetchText: each resume stores the result, sets the top bit of label,
 * and calls fetchText again with this same object.
 */
package unnamed;

public final class StringSuspendContinuation extends Continuation2 {
    public final ApiClient service;
    public Object result;
    public int label;
    public String text;
    public StringSuspendContinuation(ApiClient service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }
	
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.fetchText(null, this);
    }
}
