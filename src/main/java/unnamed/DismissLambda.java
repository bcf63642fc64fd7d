package unnamed;

/** Closes what its state shows (kind 14: the form's clip preview; 18: the list's template preview) by emptying it. */
public final class DismissLambda implements ActionCallback3 {
    private final MutableState2 state;

    public DismissLambda(int kind, MutableState2 state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
