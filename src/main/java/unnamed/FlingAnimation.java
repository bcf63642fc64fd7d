package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The fling block of a {@link ScrollableController}: the controller's fling behaviour moves the
 * scroll from the packed velocity, each step going through the controller as a fling (source 2),
 * and the velocity it leaves over is written back packed into velocityRef. Without a fling
 * behaviour nothing moves and all of the velocity is left over.
 */
public final class FlingAnimation extends SuspendLambda implements SuspendFunction {
    public final ScrollableController controller;
    public final TouchState velocityRef;
    public final long velocity;
    public int label;

    public FlingAnimation(ScrollableController controller, TouchState velocityRef, long velocity, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.velocityRef = velocityRef;
        this.velocity = velocity;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlingAnimation(controller, velocityRef, velocity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingAnimation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object left;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ScaleParams behavior = controller.getScrollDispatcher();
                if (behavior == null) {
                    velocityRef.value = velocity;
                    return Unit.INSTANCE;
                }
                ScrollableController c = controller;
                FloatInterpolator step = delta -> {
                    long consumed = c.scrollBy(c.getScrollSpec(), c.reverseOffset(c.fromMainAxisFloat(delta)), 2);
                    return c.applyDirection(c.toMainAxisFloat(consumed));
                };
                label = 1;
                left = behavior.performFling(step, c.applyDirection(c.toMainAxisFloat(velocity)), this);
                if (left == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return left;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                left = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        velocityRef.value = controller.fromMainAxisFloat(controller.applyDirection((Float) left));
        return Unit.INSTANCE;
    }
}
