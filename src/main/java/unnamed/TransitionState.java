package unnamed;

/**
 * A transition between the states of a value ({@link ComposeHelpers#updateTransition}): it goes
 * to each new target at once, so what it shows is always its target.
 */
public final class TransitionState {
    public final String label;
    public Object currentState;
    public Object targetState;

    public TransitionState(Object initialState, String label) {
        this.label = label;
        this.currentState = initialState;
        this.targetState = initialState;
    }

    /** Takes target as the state it heads for and stands at. */
    public void animateTo(Object target) {
        this.targetState = target;
        this.currentState = target;
    }
}
