package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending play call compiled as a state machine: {@link PlaybackContinuation} keeps
 * its lock and label across suspension and calls play again with itself when it resumes.
 */
public interface PlaybackOwner {
    /**
     * Plays (or, when continuation is the owner's own resumed continuation, continues playing);
     * returns the result, or {@code CoroutineSingletons.COROUTINE_SUSPENDED} while it waits.
     */
    Object play(Object first, Object second, Continuation continuation);
}
