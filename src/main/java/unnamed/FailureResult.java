package unnamed;

/**
 * The failed outcome of a caught call, stored where its value would otherwise go: callers test a
 * result with {@code instanceof FailureResult} and fall back to a default (a Java form of
 * kotlin's {@code runCatching { ... }.getOrDefault(...)}).
 */
public final class FailureResult {
    /** What the call threw. */
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
