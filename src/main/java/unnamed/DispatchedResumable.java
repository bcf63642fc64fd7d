package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation wrapped by a dispatcher so that resuming it runs on that dispatcher. It may hold
 * a cancellable continuation that is reused across suspensions; releasing it must wait until no
 * resume of that continuation is still in progress.
 */
public interface DispatchedResumable extends Continuation<Object> {

    /** Returns once no resume of the reused continuation is in progress. */
    void awaitReusability();

    /** The cancellable continuation kept for reuse, or null. */
    CancellableResumable reusableContinuation();
}
