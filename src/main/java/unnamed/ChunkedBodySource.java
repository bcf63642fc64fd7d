/*
 * Decodes a body sent with chunked transfer coding, reading from the exchange's source. When no
 * chunk is in progress, each B call first reads a chunk-size line, then copies at most the rest of
 * that chunk through the superclass. A size of zero ends the body: trailer lines are collected
 * into headers and handed to pp1.b. bytesRemaining and hasMoreChunks carry the position from one
 * call to the next, and close deals with a body left unfinished.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

public final class ChunkedBodySource extends no1 {
    public final so1 exchange;
    public final rp1 trailersHolder;
    /**
     * Holds -1 before the first size line is read, and otherwise the bytes left in the current
     * chunk; 0 means the chunk's data is used up, so its line ending and the next size line come
     * next.
     */
    public long bytesRemaining;
    /**
     * Cleared once the zero-size chunk is read; from then on B returns -1.
     */
    public boolean hasMoreChunks;

    public ChunkedBodySource(so1 exchange, rp1 trailersHolder) {
        super(exchange);
        this.exchange = exchange;
        this.trailersHolder = trailersHolder;
        this.bytesRemaining = -1L;
        this.hasMoreChunks = true;
    }

    @Override
    public final long B(m20 sink, long byteCount) {
        try {
            so1 exchange = this.exchange;
            v20 source = (v20) exchange.d;
            if (byteCount >= 0L) {
                if (!j) {
                    if (this.hasMoreChunks) {
                        long remaining = this.bytesRemaining;
                        if (remaining == 0L || remaining == -1L) {
                            // Finish the previous chunk's line before reading the next size
                            if (remaining != -1L) {
                                source.k();
                            }
                            try {
                                this.bytesRemaining = source.J();
                                String extensions = sx3.w0(source.k()).toString();
                                // Rejects a negative size, and also extension text that is
                                // non-empty and fails the zx3.T check against ";".
                                if (this.bytesRemaining < 0L || extensions.length() > 0 && !zx3.T(extensions, ";", false)) {
                                    throw new ProtocolException("expected chunk size and optional extensions but was \""
                                            + this.bytesRemaining + extensions + "\"");
                                }
                            } catch (NumberFormatException e) {
                                // A malformed size surfaces as a ProtocolException that carries
                                // the parse message.
                                throw new ProtocolException(e.getMessage());
                            }
                            if (this.bytesRemaining == 0L) {
                                // Last chunk: read trailer lines up to the empty line
                                this.hasMoreChunks = false;
                                bc0 lineReader = (bc0) exchange.f;
                                Objects.requireNonNull(lineReader);
                                zm1 trailersBuilder = new zm1();
                                while (true) {
                                    String line = ((v20) lineReader.k).v(lineReader.j);
                                    // Lowers the count passed to v by each line's length before
                                    // the next trailer line is read.
                                    lineReader.j -= (long) line.length();
                                    if (line.length() == 0) {
                                        exchange.g = trailersBuilder.e();
                                        pu2 settings = (pu2) exchange.b;
                                        Objects.requireNonNull(settings);
                                        r5 receiver = settings.r;
                                        bn1 trailers = (bn1) exchange.g;
                                        Objects.requireNonNull(trailers);
                                        pp1.b(receiver, this.trailersHolder, trailers);
                                        b();
                                        break;
                                    }
                                    trailersBuilder.a(line);
                                }
                            }
                            if (!this.hasMoreChunks) {
                                return -1L;
                            }
                        }
                        // Caps the read at the chunk's remainder. Asking for 8192 bytes with 100
                        // left reads at most 100; once those 100 arrive, bytesRemaining is 0 and
                        // the next call reads a new size line.
                        long bytesRead = super.B(sink, Math.min(byteCount, this.bytesRemaining));
                        // The stream ending inside a chunk is a protocol error; exchange.c.k() and
                        // b() run before the exception is thrown.
                        if (bytesRead == -1L) {
                            ((ha3) exchange.c).k();
                            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                            b();
                            throw protocolException;
                        }
                        this.bytesRemaining -= bytesRead;
                        return bytesRead;
                    }
                    return -1L;
                }
                i40.j("closed");
                return 0L;
            }
            i40.f(f02.l(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable t) {
            // Passes checked exceptions such as ProtocolException through unwrapped, even though B
            // does not declare them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        if (j) {
            return;
        }
        // Work is needed only when chunks are still unread. ej4.u is tried first, and an
        // IOException from it counts as failure; on failure exchange.c.k() and b() run.
        if (this.hasMoreChunks) {
            boolean discarded = false;
            try {
                discarded = ej4.u(this, 100);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
            }
            if (!discarded) {
                ((ha3) this.exchange.c).k();
                b();
            }
        }
        j = true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
