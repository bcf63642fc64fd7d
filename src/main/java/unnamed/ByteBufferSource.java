/*
 * Exposes a ByteBuffer as an Okio Source. Each read copies at most byteCount of the buffer's
 * remaining bytes into the sink and returns -1 once the slice is drained.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice() makes a view that starts at the buffer's current position with its own position
        // 0, so size is the number of bytes left to read.
        this.buffer = byteBuffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.size) {
            return -1;
        }
        // Moving the limit to position plus byteCount caps how much sink.write drains. For
        // example, position 10, byteCount 100 and size 50 clamp the limit to 50, so 40 bytes are
        // copied.
        int position = (int) (byteBuffer.position() + byteCount);
        int size = this.size;
        if (position > size) {
            position = size;
        }
        ((Buffer) byteBuffer).limit(position);
        return sink.write(byteBuffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
