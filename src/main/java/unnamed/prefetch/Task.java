package unnamed.prefetch;

import unnamed.PrefetchRequest;

/**
 * A prefetch request queued on a {@link Dispatcher}: kind 1 is urgent (its item is needed for the
 * next frame) and runs before the kind 0 ones. {@link unnamed.Task} is the app's other task.
 */
public final class Task implements Runnable {
    public final int kind;
    public final PrefetchRequest request;

    public Task(int kind, PrefetchRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
