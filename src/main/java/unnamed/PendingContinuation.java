package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation made by hand for a suspend call written without
 * {@code suspendCancellableCoroutine}: the caller makes it around the intercepted continuation,
 * calls {@code initCancellability()}, hands it to whoever resumes it, and returns
 * {@code getResult()} (the value, or the suspension marker). Kotlinx does the work.
 */
public final class PendingContinuation<T> extends CancellableContinuationImpl<T> {
    /** {@code resumeMode} is kotlinx's dispatch mode (1: cancellable). */
    public PendingContinuation(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
