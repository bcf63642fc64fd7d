package unnamed;

/** A subscriber to the states it read: told when an applied snapshot changed one of them. */
public interface SubscriptionKey {
    void onStatesChanged();
}
