package unnamed;

/**
 * Work put off until its holder is dispatched; the dispatcher runs {@link #runnable}.
 */
public final class Deferred {
    public final Runnable runnable;

    public Deferred(Runnable runnable) {
        this.runnable = runnable;
    }
}
