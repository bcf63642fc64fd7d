/*
 * Runs as a suspend block: invoke builds a fresh copy through create and starts invokeSuspend,
 * which reads the list's item count and animates to the last index, resuming at label 1 if the
 * scroll suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The roundtable's list effect: scrolls the list to its last item, so that each new turn, thinking
 * label or the summary comes into view as it arrives.
 */
public final class ScrollToEnd extends SuspendBlock {
    public final ListSource listState;
    public final int kind;
    /**
     * Resume point: 0 before the first run, 1 after the scroll call; any other value reaches the
     * default branch and throws.
     */
    private int label;

    public ScrollToEnd(ListState listState, Continuation completion, int kind) {
        super(2, completion);
        this.listState = (ListSource) listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollToEnd) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScrollToEnd(listState, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // A missing layout info counts as 0 items, and an empty list returns without
                // scrolling; with 5 items the scroll goes to index 4 at offset 0.
                int count = listState.getLayoutInfo() == null ? 0 : listState.getLayoutInfo().totalItemsCount;
                if (count <= 0) {
                    return Unit.INSTANCE;
                }
                // Set before the call so that, if it suspends, the resume enters case 1.
                label = 1;
                Object scrolled = listState.animateScrollToItem(count - 1, 0, this);
                if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return scrolled;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
