package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending action that takes an input and a continuation.
 */
public interface SuspendAction {
    Object performSuspend(Object input, Continuation continuation);
}
