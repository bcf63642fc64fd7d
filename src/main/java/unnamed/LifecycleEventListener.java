package unnamed;

/**
 * Told each lifecycle event of the owner it was added to (see {@link Dispatcher3#addObserver}).
 */
public interface LifecycleEventListener {
    void onStateChanged(ComponentRegistry owner, LifecycleEvent event);
}
