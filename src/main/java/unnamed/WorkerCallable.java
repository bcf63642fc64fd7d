package unnamed;

import java.util.concurrent.Callable;

/**
 * The background half of an AsyncWorker: calling it runs the worker's doInBackground.
 */
public final class WorkerCallable implements Callable<Object> {
    public final AsyncWorker worker;

    public WorkerCallable(AsyncWorker worker) {
        this.worker = worker;
    }

    @Override
    public Object call() {
        return worker.doInBackground();
    }
}
