/*
 * Suspension record for ApiClient.fetchVoiceSpeaker. Resuming stores the incoming value, sets the
 * top bit of label and calls fetchVoiceSpeaker again with itself; an ApiException from that call
 * propagates to the caller.
 */
package unnamed;

public final class ContinuationWithThrows extends Continuation2 {
    public final ApiClient delegate;
    public ApiClient result;
    public int label;
    public Object state;

    public ContinuationWithThrows(ApiClient client, Continuation2 previous) {
        super(previous);
        this.delegate = client;
    }

    @Override
    public final Object invokeSuspend(Object value) throws ApiException {
        this.state = value;
        this.label |= 0x80000000;
        return this.delegate.fetchVoiceSpeaker(0L, this);
    }
}
