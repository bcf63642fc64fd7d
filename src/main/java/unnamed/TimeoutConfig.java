package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Source;

/**
 * HTTP helper statics, handed on to okhttp's own {@link okhttp3.internal.Util}.
 */
public final class TimeoutConfig {
    /** The shared empty byte array. */
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private TimeoutConfig() {
    }

    /**
     * Reads and drops what is left of source, waiting at most timeoutMillis. Returns true when the
     * source was read to its end in time.
     */
    public static boolean tryWait(Source source, int timeoutMillis) {
        return okhttp3.internal.Util.discard(source, timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
