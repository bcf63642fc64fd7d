package unnamed.enterexit;

/**
 * Where content that is shown or hidden stands in its enter/exit transition: before it has come
 * in, shown, or gone out. (The project's other {@code TransitionState} is a transition itself.)
 */
public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
