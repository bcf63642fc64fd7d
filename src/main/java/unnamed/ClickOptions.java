package unnamed;

/**
 * A text field's keyboard actions: what the keyboard's action key (done, go, send, ...) runs. The
 * defaults mask marks the left-out actions.
 */
public final class ClickOptions {
    public final Callback onAction;
    public final Callback onGo;

    public ClickOptions(Callback onAction, Callback onGo, int defaults) {
        this.onAction = onAction;
        this.onGo = onGo;
    }
}
