package unnamed;

/** The export tab's quality (kind 3) and frame-rate (kind 4) choice: the counter takes the number given. */
public final class CounterCallback implements Callback3 {
    private final Counter counter;

    public CounterCallback(Counter counter, int kind) {
        this.counter = counter;
    }

    @Override
    public Object invoke(Object value) {
        counter.setIntValue(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
