package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body of the first {@code length} bytes of an array, such as an image uploaded as a
 * form part; it can be written any number of times, so a retried call resends it.
 */
public class BytesRequestBody extends RequestBody {
    private final MediaType contentType;
    private final int length;
    private final byte[] bytes;

    public BytesRequestBody(MediaType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(this.bytes, 0, this.length);
    }
}
