package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation that its job can cancel, because it is registered as a child of that job.
 */
public interface CancellableResumable extends Continuation<Object> {

    /** Removes this continuation from its job's children, so the job no longer refers to it. */
    void detachChild();
}
