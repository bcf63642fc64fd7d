/*
 * Keeps the locals of a suspended FlowTask.execute call across suspensions. When resumed, it
 * stores the result, sets the sign bit of labelBits and calls execute again with null arguments
 * and itself.
 */
package unnamed;

public final class ResumableFlowContinuation extends Continuation2 {
    public int labelBits;
    public final FlowTask owner;
    public SourceWrapper primaryFlow;
    public SourceWrapper secondaryFlow;
    public DrmSessionReference resultHolder;
    public AutoCloseableHandle listState;
    public Object result;

    public ResumableFlowContinuation(FlowTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowTask.execute(this.owner, null, null, null, this);
    }
}
