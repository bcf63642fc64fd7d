package unnamed.source;

import unnamed.Collector;
import unnamed.Source2;

/**
 * Work on a {@link Source2} run when its {@link unnamed.Deferred} is dispatched: kind 8 hands the
 * source's target a fresh {@link Collector}, as {@link unnamed.LazyFactory} does at once.
 * {@link unnamed.Task} is the app's other task.
 */
public final class Task implements Runnable {
    public final int kind;
    public final Source2 source;
    public Collector result;

    public Task(int kind, Source2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        Collector c = new Collector();
        source.getTarget().accept(c);
        result = c;
    }
}
