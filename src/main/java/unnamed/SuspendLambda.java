package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas written in Java. Their create takes the completion first; the
 * Kotlin coroutine machinery calls the value-first form, which hands on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Makes a fresh copy of this lambda that will resume the given completion. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
