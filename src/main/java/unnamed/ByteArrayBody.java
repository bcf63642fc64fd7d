package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body of the first {@code byteCount} bytes of an array, sent with the given media type.
 * The array is not copied, so the caller must not change it while the request is sent.
 */
public final class ByteArrayBody extends RequestBody {
    private final MediaType contentType;
    private final int byteCount;
    private final byte[] content;

    public ByteArrayBody(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}
