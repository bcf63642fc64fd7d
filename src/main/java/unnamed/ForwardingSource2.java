package unnamed;

import java.io.IOException;

public abstract class ForwardingSource2 implements ByteSource {
    public boolean closed;
    public final HttpStreamCodec delegate;
    public final DelegatingTimeout timeout;

    public ForwardingSource2(HttpStreamCodec delegate) {
        this.delegate = delegate;
        this.timeout = new DelegatingTimeout(((BufferedInput) delegate.source).timeout());
    }

    /**
     * Any IOException while reading marks the pooled connection unusable and finishes the stream
     * before rethrowing, so the connection is not reused.
     */
    @Override
    public long read(Buffer2 sink, long j) {
        try {
            HttpStreamCodec delegate = this.delegate;
            try {
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedInput) delegate.source).read(sink, j);
            } catch (IOException e) {
                ((PooledConnection) delegate.connection).markUnusable();
                finishClose();
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    /**
     * Idempotent once the state is 6 (closed). It is only legal from state 5, and any other state
     * throws.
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
        DelegatingTimeout timeout = this.timeout;
        TimeoutPolicy e = timeout.delegate;
        // The timeout is detached before its deadline and timeout are cleared, so later calls
        // through this source no longer affect the underlying timeout.
        timeout.delegate = TimeoutPolicy.NONE;
        e.clearDeadline();
        e.clearTimeout();
        codec.state = 6;
    }

    // Throws any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
