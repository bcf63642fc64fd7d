package unnamed;

/**
 * Receives the result of a call that completes later: a pending result or task calls
 * {@link #onResult} once with its outcome.
 */
public interface ResultCallback<R> {
    /** Handles the finished call's outcome. */
    void onResult(R result);
}
