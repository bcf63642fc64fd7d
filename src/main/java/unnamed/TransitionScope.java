package unnamed;

/**
 * One step of a transition between two states, as the code that picks a spec for it sees it:
 * the state it leaves and the one it goes to.
 */
public final class TransitionScope extends AvDefaultValues {
    public TransitionScope(Object initialState, Object targetState) {
        super(initialState, targetState);
    }

    /** Whether this step goes from {@code from} to {@code to}. */
    public boolean changesBetween(Object from, Object to) {
        return from.equals(initialState) && to.equals(targetState);
    }
}
