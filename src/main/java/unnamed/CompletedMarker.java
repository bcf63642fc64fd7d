package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Put in place of a continuation's intercepted form once the continuation has finished, so a
 * second release is recognised. It may never be used as a continuation: both members throw.
 */
public final class CompletedMarker implements Continuation<Object> {

    public static final CompletedMarker INSTANCE = new CompletedMarker();

    private CompletedMarker() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
