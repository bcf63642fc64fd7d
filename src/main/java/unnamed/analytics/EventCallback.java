package unnamed.analytics;

/** An analytics event of the player that carries no more than its kind ({@link AuthFailure}). */
public final class EventCallback extends AuthFailure {
    public EventCallback(int kind) {
        super(kind);
    }
}
