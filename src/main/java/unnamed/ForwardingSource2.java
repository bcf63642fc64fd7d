/*
 * Base for sources that read a response body through an HttpStreamCodec. Reads pass straight to
 * the codec's buffered source, and the timeout wraps that source's own timeout so it can be
 * detached later. When a read fails, the codec's connection is marked unusable and finishClose
 * moves the codec from state 5 to state 6.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource2 implements Source {
    public boolean closed;
    public final HttpStreamCodec delegate;
    public final ForwardingTimeout timeout;

    public ForwardingSource2(HttpStreamCodec delegate) {
        this.delegate = delegate;
        this.timeout = new ForwardingTimeout(((BufferedSource) delegate.source).timeout());
    }

    @Override
    public long read(Buffer sink, long j) {
        try {
            HttpStreamCodec delegate = this.delegate;
            try {
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedSource) delegate.source).read(sink, j);
            } catch (IOException e) {
                ((PooledConnection) delegate.connection).markUnusable();
                finishClose();
                // The original IOException still reaches the caller after the cleanup.
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    /**
     * Does nothing when the state is already 6, so a repeated call is harmless. Any state other
     * than 5 or 6 throws IllegalStateException.
     */
    public final void finishClose() {
        HttpStreamCodec codec = this.delegate;
        int i = codec.state;
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + i);
        }
        ForwardingTimeout timeout = this.timeout;
        Timeout e = timeout.delegate();
        // Swapping in Timeout.NONE first detaches the wrapper, so later use of timeout() no longer
        // reaches the source's timeout. That old timeout then has its deadline and timeout
        // cleared.
        timeout.setDelegate(Timeout.NONE);
        e.clearDeadline();
        e.clearTimeout();
        codec.state = 6;
    }

    // Throws any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
