package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Makes the HTTP calls of a client built, on the first call, from a {@link ClientBuilder}'s settings. */
public final class CallFactory implements Call.Factory {
    private final ClientBuilder builder;
    private OkHttpClient client;

    public CallFactory(ClientBuilder builder) {
        this.builder = builder;
    }

    @Override
    public synchronized Call newCall(Request request) {
        if (client == null) {
            client = builder.build();
        }
        return client.newCall(request);
    }
}
