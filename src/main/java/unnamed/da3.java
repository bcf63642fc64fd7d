package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** One call of a request on a client, under the short name that the raw-named bodies use. */
public final class da3 {
    private final OkHttpClient client;
    private final Request request;

    /** forWebSocket is okhttp's own flag; plain calls pass false. */
    public da3(OkHttpClient client, Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request and waits for the response (blocking). */
    public te3 f() throws IOException {
        return new te3(client.newCall(request).execute());
    }
}
