package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resume state of {@link FlingBehavior#performFling}: the controller, the distance scrolled and
 * the speed limit while the scroll or the fling runs; the sign bit of label marks a resumed call.
 */
public final class PerformFlingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlingBehavior owner;
    public ScrollableController controller;
    public FloatHolder consumed;
    public float limit;

    public PerformFlingContinuation(FlingBehavior owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A resumed call reads its state from here, not from the delta and limits passed in.
        return FlingBehavior.performFling(owner, owner.controller, new WheelScrollDelta(0L, 0L, false), 0f, 0f, this);
    }
}
