package unnamed;

/**
 * A node notified when the work it waits on fails; subclasses say whether it may be cancelled
 * and what to do with the failure cause.
 */
public abstract class CompletionNode {
    /** Whether this node may be removed by cancellation before it is notified. */
    public abstract boolean isCancellable();

    /** Called with the cause when the awaited work fails. */
    public abstract void resumeWithException(Throwable cause);
}
