package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The block a {@link ScrollableController} hands to its {@link ScrollLogic}: it gets the scope
 * that moves the state, makes it the controller's current scope and runs the controller's own
 * block under the controller's nested scroll scope. kind says which form the lambda has; 0 is
 * the only one.
 */
public final class ScrollBlockCoroutine extends SuspendLambda implements SuspendFunction {
    public final ScrollableController controller;
    public final SuspendFunction block;
    public final int kind;
    /** The scope passed in by the scroll. */
    public Object scope;
    public int label;

    public ScrollBlockCoroutine(ScrollableController controller, SuspendFunction block, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ScrollBlockCoroutine copy = new ScrollBlockCoroutine(controller, block, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrollBlockCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                controller.setScrollSpec((FloatInterpolator) scope);
                label = 1;
                Object done = block.invoke(controller.getNestedScrollListener(), this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
