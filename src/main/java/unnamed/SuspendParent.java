package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending run call compiled as a state machine: {@link SuspendResultContinuation}
 * keeps its saved state and re-enters run through the static form when the call resumes.
 */
public interface SuspendParent {
    /**
     * Runs (or, when continuation is the owner's own resumed continuation, continues) the call;
     * returns its result, or {@code CoroutineSingletons.COROUTINE_SUSPENDED} while it waits.
     */
    Object run(Object first, Object second, Continuation continuation);

    /** The static form of {@link #run(Object, Object, Continuation)} on the given parent. */
    static Object run(SuspendParent parent, Object first, Object second, Continuation continuation) {
        return parent.run(first, second, continuation);
    }
}
