package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resume state of {@link FlingBehavior#awaitSettledDistance}: the wheel scroll's values while it
 * waits for the next delta; the sign bit of label marks a resumed call.
 */
public final class SettleContinuation extends Continuation2 {
    public Object result;
    public int label;
    public FlingBehavior owner;
    public RefHolder delta;
    public FloatHolder consumed;
    public ScrollableController controller;
    public RefHolder animationState;

    public SettleContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The saved values go in again; the resumed call reads them from here.
        return FlingBehavior.awaitSettledDistance(owner, delta, consumed, controller, animationState, 0L, this);
    }
}
