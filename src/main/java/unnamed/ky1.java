package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closing helpers under the short name that the raw-named bodies call. */
public final class ky1 {
    private ky1() {
    }

    /**
     * Closes closeable after a failure (cause) or a success (null): a failure of the close itself
     * is added to cause as suppressed, so the first failure is the one that is rethrown.
     */
    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
