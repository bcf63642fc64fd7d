package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/**
 * The HTTP client for plain downloads that are not API calls (files fetched for sharing). It has
 * none of ApiClient's interceptors; made on first use and shared so the connection pool is reused.
 */
public final class HttpClients {
    private HttpClients() {
    }

    public static final Lazy<OkHttpClient> client = LazyKt.lazy(OkHttpClient::new);
}
