/*
 * Resume state for SuspendParent.run: each resume stores the incoming value, sets the top bit of
 * state, and reruns run with this object, passing null for the two other arguments.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    public Object result;
    public final SuspendParent parent;
    public StateOwner owner;
    public Object value;
    public int state;
    public int flags;
    public int index;
    public SuspendResultContinuation(SuspendParent parent, Continuation2 completion) {
        super(completion);
        this.parent = parent;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return SuspendParent.run(parent, null, null, this);
    }
}
