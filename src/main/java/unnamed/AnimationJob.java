/*
 * Runs one animation group as a coroutine body. create makes a fresh job for each completion,
 * invoke starts that job, and invokeSuspend settles the group in a single step without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The coroutine that runs an animation group: it settles each animation at its target. */
public final class AnimationJob extends SuspendLambda implements SuspendFunction {
    private final AnimationGroup group;

    public AnimationJob(AnimationGroup group, Continuation completion) {
        super(2, completion);
        this.group = group;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimationJob(group, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimationJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before the group is touched, so no value snaps to its
        // target.
        ResultKt.throwOnFailure(result);
        group.settle();
        return Unit.INSTANCE;
    }
}
