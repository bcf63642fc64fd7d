package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body of bytes (the first count of them) and their media type. */
public final class ae3 extends RequestBody {
    private final eg2 type;
    private final int count;
    private final byte[] bytes;

    public ae3(eg2 type, int count, byte[] bytes) {
        this.type = type;
        this.count = count;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return type == null ? null : type.mediaType;
    }

    @Override
    public long contentLength() {
        return count;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, count);
    }
}
