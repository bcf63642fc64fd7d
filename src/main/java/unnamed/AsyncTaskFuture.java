/*
 * Runs the worker's callable as a FutureTask and, when it completes, passes the outcome to the
 * worker through postResult unless the worker's shared cancelled flag is set. A normal result is
 * posted as is, and a cancellation posts null. An interrupt is only logged, and a failure inside
 * the callable is rethrown as a RuntimeException carrying its cause.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final AsyncWorker worker;

    public AsyncTaskFuture(AsyncWorker asyncWorker, WorkerCallable callable) {
        super(callable);
        this.worker = asyncWorker;
    }

    @Override
    public final void done() {
        AsyncWorker worker = this.worker;
        AtomicBoolean cancelled = worker.cancelled;
        try {
            // done() runs only after the task has finished, so get() returns or throws at once
            // instead of blocking.
            Object obj = get();
            if (!cancelled.get()) {
                worker.postResult(obj);
                return;
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException unused) {
            if (!cancelled.get()) {
                worker.postResult(null);
            }
        } catch (Throwable th) {
            throw new RuntimeException("An error occurred while executing doInBackground()", th);
        }
    }
}
