package unnamed;

/**
 * Takes what the keyboard sends to an open input session (kind 3: a text field's edits, for its
 * value callback, while the session in the ref is open).
 */
public final class ClickHandler {
    public final TextFormat format;
    public final SlotContent target;
    public final SubscriptionRef session;
    public final int kind;

    public ClickHandler(TextFormat format, SlotContent target, SubscriptionRef session, int kind) {
        this.format = format;
        this.target = target;
        this.session = session;
        this.kind = kind;
    }

}
