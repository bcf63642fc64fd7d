package unnamed;

import kotlin.Unit;

/** Kind 2: the count's dropdown, whose key is the number. */
final class ValueLambda3 implements Callback3 {
    private final Counter counter;

    ValueLambda3(Counter counter, int kind) {
        this.counter = counter;
    }

    @Override
    public Object invoke(Object key) {
        counter.setIntValue(Integer.parseInt((String) key));
        return Unit.INSTANCE;
    }
}
