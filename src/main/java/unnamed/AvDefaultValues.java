package unnamed;

/**
 * What a switched content's transition spec is asked with: the state it leaves and the state it
 * goes to, so the spec can pick a transition by direction; {@link TransitionScope} is its fuller name.
 */
public class AvDefaultValues {
    public final Object initialState;
    public final Object targetState;

    public AvDefaultValues(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
