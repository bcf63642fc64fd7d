package unnamed;

/** Holds a session filled in after the handlers that need to reach it were made. */
public final class SubscriptionRef {
    public Subscription value;
}
