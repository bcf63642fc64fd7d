package unnamed;

/** Run for each listener once a batch of events has been sent: flags holds the batch's event ids. */
public interface ListenerAction {
    void applyEvents(Object listener, SparseBoolKeySet flags);
}
