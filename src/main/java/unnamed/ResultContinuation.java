package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that stores the resumed result and re-enters ScrollableController.resume with itself as the
 * state holder.
 */
public final class ResultContinuation extends ContinuationImpl {
    public InputMode stateHolder;
    public SuspendLambda pending;
    public Object result;
    public int label;
    public final ScrollableController owner;

    public ResultContinuation(ScrollableController paintOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = paintOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks that the call is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
