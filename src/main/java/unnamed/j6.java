package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * An HTTP request being built, under the short name and member names that the raw-named bodies
 * (the logout retry, the image uploads) use.
 */
public final class j6 extends Request.Builder {

    /** kind is the first commit's number for this builder; 5, the HTTP request, is the one built. */
    public j6(int kind) {
        super();
    }

    /** The request's URL. */
    public j6 E(String url) {
        url(url);
        return this;
    }

    /** Sets the header name to value, replacing any earlier value. */
    public j6 w(String name, String value) {
        header(name, value);
        return this;
    }

    /** The method ("POST", ...) and its body. */
    public j6 y(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    /** The request. */
    public Request l() {
        return build();
    }
}
