package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A text input session's link to the keyboard (DispatchLambda2 kind 2): the request that opened
 * it and what runs once all its input connections are closed ({@link StartCallback} kind 0,
 * which cancels the session's scope). {@link #close} runs that once.
 */
public final class InternalEffect {
    public final Object request;
    private Function0 onAllConnectionsClosed;

    public InternalEffect(Object request, Function0 onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }

    /** Ends the session: the closing callback runs the first time only. */
    public void close() {
        Function0 callback = onAllConnectionsClosed;
        onAllConnectionsClosed = null;
        if (callback != null) {
            callback.invoke();
        }
    }
}
