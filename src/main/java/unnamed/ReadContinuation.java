/*
 * Resumption state for FlingSettler.settle: it carries a FloatHolder and a ScrollableController
 * alongside the result and label. invokeSuspend records the result, sets the sign bit of label,
 * and re-enters settle with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReadContinuation extends Continuation2 {
    public FloatHolder context;
    public ScrollableController owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FlingSettler.settle(null, 0L, this);
    }

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }
}
