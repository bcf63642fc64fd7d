package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Lets suspend code call a state machine that takes a {@link Continuation2}: what the call
 * answers, at once or when it resumes, goes on to the suspend caller.
 */
public final class CallerContinuation extends Continuation2 {

    public CallerContinuation(Continuation caller) {
        super(caller);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
