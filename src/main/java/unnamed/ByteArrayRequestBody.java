package unnamed;

import okhttp3.MediaType;

/** A request body of the first length bytes of an array: {@link BytesRequestBody} under the uploads' other name. */
public final class ByteArrayRequestBody extends BytesRequestBody {
    public ByteArrayRequestBody(MediaType contentType, int length, byte[] bytes) {
        super(contentType, length, bytes);
    }
}
