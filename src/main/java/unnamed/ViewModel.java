package unnamed;

/**
 * State kept for a screen across configuration changes; its owner's {@link ViewModelStore}
 * disposes it when the owner is gone for good.
 */
public abstract class ViewModel {
    private boolean disposed;

    /** Runs {@link #onCleared()} once; later calls do nothing. */
    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        onCleared();
    }

    /** Where a view model lets go of what it holds (requests, listeners). Called at most once. */
    protected void onCleared() {
    }
}
