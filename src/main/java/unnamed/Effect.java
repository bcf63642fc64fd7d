package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended waiter (DispatchLambda2 kind 7): the continuation to resume when what it waits for
 * ends, cleared once resumed so it is resumed only once.
 */
public final class Effect {
    public Continuation store;
}
