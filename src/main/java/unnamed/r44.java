package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas written in Kotlin as hand-made state machines (PollingCoroutine3,
 * CollectCoroutine, ...): {@link #m} makes the fresh copy that resumes a completion (kotlin's
 * create), and {@link RawResumeLambda#r} runs the body with the raw resume value.
 */
public abstract class r44 extends RawResumeLambda {

    public r44(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A new instance of this lambda, holding value, that will resume completion. */
    public abstract Continuation<Object> m(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        return m(completion, value);
    }
}
