package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The process's uncaught-exception handler: it writes the crash as a report file in
 * files/crashes (through {@link CrashReportUploader#writeReport}, so the next launch uploads it)
 * and then hands the exception on to the handler that was installed before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    /** @param previous the handler that was installed before, or null when there was none */
    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter text = new StringWriter();
            text.append("thread=").append(thread.getName()).append('\n');
            error.printStackTrace(new PrintWriter(text));
            // Written with the current screen and api context, as crash-<millis>.txt.
            CrashReportUploader.writeReport(System.currentTimeMillis(), "crash", text.toString(), true);
        } catch (Throwable ignored) {
            // A failing write must not hide the crash from the previous handler.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
