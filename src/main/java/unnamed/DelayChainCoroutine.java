package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The fling of a {@link ScrollableController} through its nested-scroll chain, as a suspend
 * lambda: invoked with the {@link Velocity} to fling (or run with velocity set), it offers it to
 * the parents, flings and offers the rest again (DelayChainCoroutineKt.delayChainCoroutine), and
 * returns the resulting Velocity.
 */
public final class DelayChainCoroutine extends SuspendLambda implements SuspendFunction {
    public final ScrollableController controller;
    /** The packed velocity to fling. */
    public long velocity;
    public int label;

    public DelayChainCoroutine(ScrollableController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        DelayChainCoroutine copy = new DelayChainCoroutine(controller, completion);
        copy.velocity = ((Velocity) value).getPackedValue();
        return copy;
    }

    @Override
    public Object invoke(Object velocity, Object completion) {
        return ((DelayChainCoroutine) create((Continuation) completion, velocity)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                return DelayChainCoroutineKt.delayChainCoroutine(controller, new Velocity(velocity), this);
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
