package unnamed;

/** Work posted to a view's thread: kind 2 adds a {@link CompositionHost} to a lifecycle. */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PostedTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("PostedTask kind " + kind);
        }
        CompositionHost host = (CompositionHost) target;
        Dispatcher3 lifecycle = (Dispatcher3) argument;
        host.lifecycle = lifecycle;
        lifecycle.addObserver(host);
    }
}
