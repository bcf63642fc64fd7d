package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending action that takes the action and a continuation.
 */
public interface Effect {
   Object run(SuspendAction p1, Continuation p2);
}
