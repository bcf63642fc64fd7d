package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * One blocking HTTP exchange of a request on a client: okhttp's call, with its web-socket flag.
 */
public final class ApiService {
    private final RealCall call;

    public ApiService(OkHttpClient client, Request request, boolean forWebSocket) {
        this.call = new RealCall(client, request, forWebSocket);
    }

    /** Sends the request and waits for the response; the caller closes it. */
    public Response execute() throws IOException {
        return this.call.execute();
    }
}
