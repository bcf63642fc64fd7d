package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Something running that can be cancelled, optionally with the cause of the cancellation
 * (null means a plain cancellation).
 */
public interface CancellationHook {
    void cancel(CancellationException cause);
}
