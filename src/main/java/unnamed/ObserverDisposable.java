package unnamed;

/**
 * The clean-up of an effect that added a lifecycle observer: when the effect leaves the
 * composition the observer is taken off the lifecycle again, so it hears no events for a screen
 * that is gone. Kind 0 is the one clean-up so far.
 */
public final class ObserverDisposable implements CleanupTask {
    public final int kind;
    public final Dispatcher3 lifecycle;
    public final LifecycleEventListener observer;

    public ObserverDisposable(int kind, Dispatcher3 lifecycle, LifecycleEventListener observer) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void run() {
        lifecycle.removeObserver(observer);
    }
}
