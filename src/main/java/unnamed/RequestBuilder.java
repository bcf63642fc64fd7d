package unnamed;

import okhttp3.Request;

/**
 * An okhttp request builder under the name the request coroutines use. They make it with the
 * shape number 5, the number that the app's merged builder class gives its HTTP request shape.
 */
public class RequestBuilder extends Request.Builder {
    public RequestBuilder(int shape) {
    }
}
