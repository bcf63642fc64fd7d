package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Request bodies under the short name that the raw-named bodies call. */
public final class pm1 {
    private pm1() {
    }

    /** A request body of content, sent as contentType (UTF-8 unless the type names a charset). */
    public static RequestBody p(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
