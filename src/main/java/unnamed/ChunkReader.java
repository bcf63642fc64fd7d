package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads a stream in steps ({@link PlaybackMetricsUpdater#advance}): each step reads on to the end
 * of its {@link ReadPosition}; base is how far the stream has been read.
 */
public final class ChunkReader {
    public final InputStream input;
    public long base;
    public boolean reachedEnd;
    private long position;

    public ChunkReader(InputStream input) {
        this.input = input;
    }

    /** Takes how far the stream has been read as the base of the next step. */
    public void refresh() {
        base = position;
    }

    /** Reads input on to end; false when the stream ends first. */
    public boolean readUntil(InputStream input, long end) {
        try {
            while (position < end) {
                long skipped = input.skip(end - position);
                if (skipped <= 0) {
                    if (input.read() == -1) {
                        return false;
                    }
                    skipped = 1;
                }
                position += skipped;
            }
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
