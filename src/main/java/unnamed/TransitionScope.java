package unnamed;

/**
 * One step of a transition between two states, as the code that picks a spec for it sees it:
 * the state it leaves and the one it goes to.
 */
public final class TransitionScope {
    public final Object initialState;
    public final Object targetState;

    public TransitionScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** Whether this step goes from {@code from} to {@code to}. */
    public boolean changesBetween(Object from, Object to) {
        return from.equals(initialState) && to.equals(targetState);
    }
}
