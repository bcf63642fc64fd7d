/*
 * Runs one HTTP call on the current thread and reports its outcome to the response handler,
 * calling at most one of onResponse and onFailure. For the length of the run, the thread is named
 * after the call's redacted URL, and the old name is restored afterwards. The call's timeout is
 * entered before the response is fetched. The dispatcher is told that this task finished on every
 * path, whether it succeeded or failed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallTask implements Runnable {
    public final HttpCall call;
    public final ResponseHandler responseCallback;
    public volatile AtomicInteger executedCount;

    public AsyncCallTask(HttpCall call, ResponseHandler responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
        this.executedCount = new AtomicInteger(0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            String threadName = "OkHttp ".concat(this.call.request.url.redact());
            Thread thread = Thread.currentThread();
            String oldName = thread.getName();
            thread.setName(threadName);
            try {
                this.call.timeout.enter();
                boolean signalledCallback = false;
                try {
                    HttpResponse response = this.call.getResponse();
                    // The flag is raised before onResponse, so an IOException thrown by the
                    // handler itself is only logged and is never sent back through onFailure.
                    signalledCallback = true;
                    this.responseCallback.onResponse(this.call, response);
                } catch (Throwable th) {
                    if (th instanceof IOException) {
                        IOException e = (IOException) th;
                        if (signalledCallback) {
                            PlatformLogger.log("Callback failure for ".concat(HttpCall.toLoggableString(this.call)), 4, e);
                        } else {
                            this.responseCallback.onFailure(this.call, e);
                        }
                    } else {
                        // Any other throwable cancels the call. If the handler has not been told
                        // yet, it gets an IOException that carries the original as suppressed. The
                        // original is then rethrown.
                        this.call.cancel();
                        if (!signalledCallback) {
                            IOException iOException = new IOException("canceled due to " + th);
                            ComposeVoiceUiHelpers.addSuppressed(iOException, th);
                            this.responseCallback.onFailure(this.call, iOException);
                        }
                        throw th;
                    }
                } finally {
                    // Runs on success and on every failure path, before the thread name is
                    // restored.
                    this.call.client.dispatcher.finished(this);
                }
            } finally {
                thread.setName(oldName);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the one rethrown above, leaves run unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, since run() cannot declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
