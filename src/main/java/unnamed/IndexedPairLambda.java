package unnamed;

/** Kind 3: a show/hide's child transition belongs to its parent while composed, and leaves it when disposed. */
public final class IndexedPairLambda implements Lambda1 {
    private final StateTransition parent;
    private final StateTransition child;

    public IndexedPairLambda(int kind, StateTransition parent, StateTransition child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public Object invoke(Object scope) {
        parent.children.add(child);
        return (androidx.compose.runtime.DisposableEffectResult) () -> parent.children.remove(child);
    }
}
