/*
 * Runs one changed value through an ObservingModel's handleChange as a two-argument suspend lambda
 * that ends with Unit. Each invoke builds a fresh copy through create, stores the value in it, and
 * starts that copy. If handleChange suspends, the copy resumes later in the label 1 branch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda that takes one changed value; kind 25 hands it to its {@link ObservingModel}.
 */
public final class ChangeHandler extends SuspendLambda implements SuspendFunction {
    /**
     * Only kind 25 does any work; any other kind throws on the first invokeSuspend.
     */
    public final int kind;
    private final ObservingModel model;
    /** The value this copy was invoked with. */
    private Object changed;
    private int label;

    public ChangeHandler(ObservingModel model, Continuation completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ChangeHandler copy = new ChangeHandler(model, completion, kind);
        // The value goes into the copy, so each invocation carries its own.
        copy.changed = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ChangeHandler) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 25) {
            throw new IllegalStateException("No change handler of kind " + kind);
        }
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension takes case 1.
                label = 1;
                Object handled = model.handleChange(changed, this);
                if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return handled;
                }
                // The handler's own return value is dropped.
                return Unit.INSTANCE;
            }
            case 1:
                // On resume, a failed handleChange is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
