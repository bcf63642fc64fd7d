package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A job whose work runs on a background thread (through WorkerCallable inside an
 * AsyncTaskFuture) and whose result is handed back on the main thread.
 */
public abstract class AsyncWorker {
    /** Set once the job is cancelled; a result that arrives afterwards is dropped. */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The work itself; runs on the background thread. */
    public abstract Object doInBackground();

    /** Receives the result of doInBackground on the main thread. */
    public abstract void onPostExecute(Object result);

    /** Hands result to onPostExecute on the main thread, unless the job was cancelled by then. */
    public void postResult(Object result) {
        mainHandler.post(() -> {
            if (!cancelled.get()) {
                onPostExecute(result);
            }
        });
    }
}
