/*
 * Keeps a SuspendingTask's locals between suspensions. When resumed, it stores the result, sets
 * the sign bit of index and calls owner.run with itself.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends Continuation2 {
    public int count;
    public int offset;
    public int index;
    public final SuspendingTask owner;
    public List items;
    public TypefaceHolder stateHolder;
    public Object result;

    public StateMachineContinuation(SuspendingTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
