package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;

/** A response body under the short name that the raw-named bodies use. */
public final class ve3 {
    private final ResponseBody body;

    public ve3(ResponseBody body) {
        this.body = body;
    }

    /** The whole body as text. */
    public String g() throws IOException {
        return body.string();
    }
}
