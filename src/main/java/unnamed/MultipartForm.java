package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A multipart request body of form parts split by a boundary: okhttp's {@link MultipartBody},
 * made from the boundary, the multipart type and the parts that the upload code builds itself.
 */
public final class MultipartForm extends RequestBody {
    /** multipart/mixed, the default multipart type. */
    public static final MediaTypes MIXED = new MediaTypes(MultipartBody.MIXED);
    /** multipart/form-data, the type of HTML form uploads. */
    public static final MediaTypes FORM = new MediaTypes(MultipartBody.FORM);

    /** The form type under the name the uploads' builder is set to. */
    public static final MediaTypes FORM_DATA = FORM;

    private final MultipartBody body;

    /** The parts are {@link MultipartBody.Part}s, sent in list order. */
    public MultipartForm(ByteSequence boundary, MediaTypes type, List<MultipartBody.Part> parts) {
        this.body = new MultipartBody(boundary.bytes, type.mediaType, parts);
    }

    /** The multipart type with its boundary parameter, as the Content-Type header sends it. */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
