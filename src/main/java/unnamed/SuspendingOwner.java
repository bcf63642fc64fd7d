package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending execute call compiled as a state machine: {@link SuspendingContinuation}
 * holds its saved state and calls execute again with itself when the call resumes.
 */
public interface SuspendingOwner {
    /**
     * Runs (or, when continuation is this owner's own resumed continuation, continues) the call;
     * returns its result, or {@code CoroutineSingletons.COROUTINE_SUSPENDED} while it waits.
     */
    Object execute(Object argument, Continuation continuation);
}
