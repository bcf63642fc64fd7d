package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * An okio source that reads a java.io.InputStream. Each read first checks the timeout, then copies
 * at most 8 KiB from the stream into the sink; the end of the stream reads as -1.
 */
public final class InputStreamSource implements Source {
    private static final int CHUNK = 8192;

    private final InputStream input;
    private final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        this.timeout.throwIfReached();
        byte[] chunk = new byte[(int) Math.min(byteCount, CHUNK)];
        int count = this.input.read(chunk);
        if (count == -1) {
            return -1L;
        }
        sink.write(chunk, 0, count);
        return count;
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }
}
