package unnamed;

import java.io.IOException;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A multipart request body: its parts under a boundary, sent as okhttp's multipart body. */
public final class zn2 extends RequestBody {
    /** multipart/form-data, the type of a form upload. */
    public static final eg2 j = new eg2(MultipartBody.FORM);

    private final MultipartBody body;

    public zn2(p30 boundary, eg2 type, List parts) {
        MultipartBody.Builder builder = new MultipartBody.Builder(boundary.bytes.utf8()).setType(type.mediaType);
        for (Object part : parts) {
            builder.addPart((MultipartBody.Part) part);
        }
        this.body = builder.build();
    }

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
