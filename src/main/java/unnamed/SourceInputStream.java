/*
 * InputStream view over an Okio-style byte store. Kind 0 reads straight from a Buffer2. Other
 * kinds read from a RealSource that refills its buffer from an underlying source in 8192-byte
 * reads. Every method casts source according to kind, so source must match the kind it was given.
 * The RealSource path fails with "closed" once its source is closed, and close() on the stream
 * closes it; kind 0 ignores close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final LineReader source;

    public SourceInputStream(LineReader source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    private final void release() {}

    @Override
    public final int available() {
        int kind = this.kind;
        LineReader lineReader = this.source;
        switch (kind) {
            case 0:
                // Reports only bytes already buffered, clamped to Integer.MAX_VALUE. For example,
                // a size of 3000000000 reports 2147483647. Kind 1 never pulls from the source
                // here.
                return (int) Math.min(((Buffer2) lineReader).size, 2147483647L);
            default:
                RealSource realSource = (RealSource) lineReader;
                if (!realSource.closed) {
                    return (int) Math.min(realSource.buffer.size, 2147483647L);
                }
                Errors.fail("closed");
                return 0;
        }
    }

    @Override
    public final void close() {
        int i = this.kind;
        LineReader lineReader = this.source;
        switch (i) {
            case 0:
                return;
            default:
                ((RealSource) lineReader).close();
                return;
        }
    }

    @Override
    public final int read() {
        int result = 0;
        int kind = this.kind;
        LineReader lineReader = this.source;
        switch (kind) {
            case 0:
                Buffer2 buffer2 = (Buffer2) lineReader;
                if (buffer2.size > 0) {
                    result = 255;
                    // Masking with 255 turns the signed byte into 0..255, so -1 can only mean end
                    // of stream. For example, byte 0xFF returns 255.
                    return buffer2.readByte() & result;
                }
                return -1;
            default:
                RealSource realSource = (RealSource) lineReader;
                Buffer2 buffer = realSource.buffer;
                if (!realSource.closed) {
                    // The buffer is refilled only when it is empty. A source read of -1 means end
                    // of stream.
                    if (buffer.size == 0 && realSource.source.read(buffer, 8192L) == -1) {
                        result = -1;
                    } else {
                        result = 255;
                        result = buffer.readByte() & result;
                    }
                    return result;
                }
                Errors.fail("closed");
                return 0;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) {
        int kind = this.kind;
        LineReader lineReader = this.source;
        bytes.getClass();
        switch (kind) {
            case 0:
                return ((Buffer2) lineReader).read(bytes, offset, byteCount);
            default:
                RealSource realSource = (RealSource) lineReader;
                Buffer2 buffer = realSource.buffer;
                if (!realSource.closed) {
                    // Bounds are checked before any refill, so a bad offset or count fails without
                    // consuming source data.
                    Util.checkOffsetAndCount(bytes.length, offset, byteCount);
                    if (buffer.size == 0 && realSource.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    // Returns at most what is buffered after one refill, which may be fewer than
                    // byteCount.
                    return buffer.read(bytes, offset, byteCount);
                }
                Errors.fail("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        LineReader lineReader = this.source;
        switch (kind) {
            case 0:
                return ((Buffer2) lineReader) + ".inputStream()";
            default:
                return ((RealSource) lineReader) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream outputStream) throws IOException {
        // Only kind 1 overrides the copy; other kinds use InputStream's default loop.
        if (this.kind != 1) {
            return super.transferTo(outputStream);
        }
        outputStream.getClass();
        RealSource realSource = (RealSource) this.source;
        Buffer2 buffer = realSource.buffer;
        if (realSource.closed) {
            Errors.fail("closed");
            return 0;
        }
        long total = 0;
        while (true) {
            // Each pass refills an empty buffer and writes everything buffered, then repeats until
            // the source returns -1. total is the sum written; for example, refills of 8192 and
            // 100 bytes return 8292.
            if (buffer.size != 0 || realSource.source.read(buffer, 8192L) != -1) {
                long remaining = buffer.size;
                total += remaining;
                Util.checkOffsetAndCount(remaining, 0L, remaining);
                Segment segment = buffer.head;
                while (remaining > 0) {
                    segment.getClass();
                    // Writes the smaller of remaining and the segment's unread bytes directly from
                    // its array, then advances pos and shrinks the buffer size.
                    int count = (int) Math.min(remaining, segment.limit - segment.pos);
                    outputStream.write(segment.data, segment.pos, count);
                    int pos = segment.pos + count;
                    segment.pos = pos;
                    long written = count;
                    buffer.size -= written;
                    remaining -= written;
                    // A fully read segment is popped off the head and recycled, and the next
                    // segment becomes the head.
                    if (pos == segment.limit) {
                        Segment next = buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                        segment = next;
                    }
                }
            } else {
                return total;
            }
        }
    }
}
