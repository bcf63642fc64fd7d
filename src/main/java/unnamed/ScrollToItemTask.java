package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coroutine that scrolls a lazy list to an item: the list's position jumps to the item's
 * start and its node is laid out again from there.
 */
public final class ScrollToItemTask extends SuspendLambda implements SuspendFunction {
    private final ScrollableListNode node;
    private final int index;

    public ScrollToItemTask(ScrollableListNode node, int index, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.index = index;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScrollToItemTask(node, index, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrollToItemTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        node.position.update(index, 0);
        node.invalidateMeasurement();
        return Unit.INSTANCE;
    }
}
