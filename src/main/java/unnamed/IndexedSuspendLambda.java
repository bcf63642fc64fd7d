package unnamed;

/** Kind 7: a show/hide's dispose flag, produced from its dispose test on the child transition's current and target phases. */
public final class IndexedSuspendLambda implements Lambda2 {
    private final StateTransition child;
    private final MutableState2 disposeBlock;

    public IndexedSuspendLambda(StateTransition child, MutableState2 disposeBlock, Object completion, int kind) {
        this.child = child;
        this.disposeBlock = disposeBlock;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        kotlin.jvm.functions.Function2 test = (kotlin.jvm.functions.Function2) disposeBlock.getValue();
        ((MutableState2) state).setValue(test.invoke(child.currentState(), child.targetState.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
