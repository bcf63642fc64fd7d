package unnamed;

/** A retry button's action: kind 27 bumps the counter that the top-up screen's load is keyed by, so it loads again. */
public final class RetryLambda implements ActionCallback3 {
    private final Counter counter;
    private final int kind;
    /** The number state that kind 1 bumps (a list's load key), where no Counter holds it. */
    private final androidx.compose.runtime.MutableState state;

    public RetryLambda(Counter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
        this.state = null;
    }

    /** Kind 1: a retry that bumps the number held in the state, so the load keyed by it runs again. */
    public RetryLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.counter = null;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (this.counter == null) {
            this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
            return kotlin.Unit.INSTANCE;
        }
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
