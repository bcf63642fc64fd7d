package unnamed;

import okhttp3.Request;

/** okhttp's request builder under the name the first commit's Java calls make it by. */
public class RequestBuilder extends Request.Builder {
    /** defaults is the left-out-arguments mask of the calling form (all of them: a blank request). */
    public RequestBuilder(int defaults) {
        super();
    }
}
