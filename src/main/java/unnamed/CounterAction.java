package unnamed;

import kotlin.Unit;

/**
 * The retry action of a screen that loads on a retry counter: the load runs again whenever the
 * {@link Counter} changes, so invoking the action counts one more attempt. The kind is the code
 * of the status view that made it (assistant settings, referral screen, media analysis); every
 * known kind retries the same way.
 */
public final class CounterAction implements ActionCallback3 {
    public final Counter counter;
    public final int kind;

    public CounterAction(Counter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        counter.set(counter.get() + 1);
        return Unit.INSTANCE;
    }
}
