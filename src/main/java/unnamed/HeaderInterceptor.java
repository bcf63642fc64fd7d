/*
 * Adds headers to OkHttp requests aimed at the client's baseUrl and leaves other requests
 * untouched; kind chooses which headers.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final int kind;
    public final ApiClient session;

    public HeaderInterceptor(ApiClient apiClient, int i) {
        this.kind = i;
        this.session = apiClient;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Kind 0 attaches the stored token as a Bearer Authorization header. Any other kind adds
        // the app store, version and field-list headers.
        switch (this.kind) {
            case 0:
                Request responseBody2 = chain.request();
                ApiClient apiClient = this.session;
                String token = apiClient.storage.getString("token");
                // The token is sent only when the full URL string starts with baseUrl. A missing
                // token, or a request to any other address, proceeds unchanged.
                if (token == null || !responseBody2.url().toString().startsWith(apiClient.baseUrl)) {
                    return chain.proceed(responseBody2);
                }
                Request.Builder builder = responseBody2.newBuilder();
                // header() replaces any Authorization value already on the request rather than
                // adding a second one.
                builder.header("Authorization", "Bearer ".concat(token));
                return chain.proceed(builder.build());
            default:
                Request responseBody = chain.request();
                ApiClient client = this.session;
                if (responseBody.url().toString().startsWith(client.baseUrl)) {
                    Request.Builder builder2 = responseBody.newBuilder();
                    builder2.header("X-App-Store", "site");
                    builder2.header("X-App-Version", "335");
                    // PendingKeys.fields is joined with commas into a single header value.
                    builder2.header("X-App-Fields", ListUtils.joinToString((Iterable) PendingKeys.fields, ",", null, null, null, 62));
                    responseBody = builder2.build();
                }
                return chain.proceed(responseBody);
        }
    }
}
