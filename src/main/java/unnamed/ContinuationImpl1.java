/*
 * Suspension record for ApiClient.getSubtitleBurn. On resume it stores the incoming value and sets
 * label's top bit while keeping its lower bits, then re-enters getSubtitleBurn, passing itself.
 */
package unnamed;

public final class ContinuationImpl1 extends Continuation2 {
    public ApiClient result;
    public int label;
    public Object state;
    public final ApiClient delegate;

    public ContinuationImpl1(ApiClient client, Continuation2 previous) {
        super(previous);
        this.delegate = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.state = value;
        this.label |= 0x80000000;
        return this.delegate.getSubtitleBurn(0L, this);
    }
}
