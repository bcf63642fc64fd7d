/*
 * Wraps a RecyclerHelper so that the given executor is shut down after its success or failure
 * callback. The finally blocks shut it down even if the delegate throws. After shutdown the
 * executor accepts no new tasks, while tasks already queued still run.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnTerminateObserver extends RecyclerHelper {
    public final RecyclerHelper delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnTerminateObserver(RecyclerHelper delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable t) {
        try {
            this.delegate.onFailure(t);
        } finally {
            ThreadPoolExecutor executor = this.executor;
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(CachedHelper metrics) {
        try {
            this.delegate.onSuccess(metrics);
        } finally {
            ThreadPoolExecutor executor = this.executor;
            executor.shutdown();
        }
    }
}
