/*
 * Suspension record for ApiClient.getSupportTickets. Resuming stores the value, sets the top bit
 * of state rather than of a label, and re-enters getSupportTickets with itself.
 */
package unnamed;

public final class ContinuationWithValue extends Continuation2 {
    public final ApiClient owner;
    public int state;
    public Object value;

    public ContinuationWithValue(ApiClient client, Continuation2 previous) {
        super(previous);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= 0x80000000;
        return this.owner.getSupportTickets(this);
    }
}
