package unnamed;

/** A retry button's action: kind 27 bumps the counter that the top-up screen's load is keyed by, so it loads again. */
public final class RetryLambda implements ActionCallback3 {
    private final Counter counter;
    private final int kind;

    public RetryLambda(Counter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
