package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The settings of an HTTP client: how many calls may run at once and how long one may take;
 * {@link CallFactory} makes its client from them.
 */
public final class ClientBuilder {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /** At most limit calls run at once; the rest wait their turn. */
    public void setLimit(long limit) {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests((int) limit);
        dispatcher.setMaxRequestsPerHost((int) limit);
        builder.dispatcher(dispatcher);
    }

    /** A call that has not finished after timeout is given up. */
    public void setTimeout(long timeout, TimeUnit unit) {
        builder.callTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
    }

    OkHttpClient build() {
        return builder.build();
    }
}
