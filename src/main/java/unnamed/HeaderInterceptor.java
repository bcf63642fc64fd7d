package unnamed;

public final class HeaderInterceptor implements Interceptor {
    public final int kind;
    public final ApiClient session;

    public HeaderInterceptor(ApiClient apiClient, int i) {
        this.kind = i;
        this.session = apiClient;
    }

    @Override // unnamed.Interceptor
    public final HttpResponse intercept(Measure chain) {
        switch (this.kind) {
            // Adds the bearer token only when one is stored and the request URL starts with the
            // API base URL, so the token is never added for other hosts.
            case 0:
                ResponseBody2 responseBody2 = (ResponseBody2) chain.request;
                ApiClient apiClient = this.session;
                String token = apiClient.storage.getString("token");
                if (token == null || !StringUtils.startsWithOption(responseBody2.url.text, apiClient.baseUrl, false)) {
                    return chain.proceed(responseBody2);
                }
                RequestBuilder builder = responseBody2.newBuilder();
                builder.header("Authorization", "Bearer ".concat(token));
                return chain.proceed(builder.build());
            // Adds the app identification headers, again only for requests to the API base URL.
            // Other requests go through unchanged.
            default:
                ResponseBody2 responseBody = (ResponseBody2) chain.request;
                ApiClient client = this.session;
                if (StringUtils.startsWithOption(responseBody.url.text, client.baseUrl, false)) {
                    RequestBuilder builder2 = responseBody.newBuilder();
                    builder2.header("X-App-Store", "site");
                    builder2.header("X-App-Version", "335");
                    builder2.header("X-App-Fields", ListUtils.joinToString((Iterable) PendingKeys.fields, ",", null, null, null, 62));
                    responseBody = builder2.build();
                }
                return chain.proceed(responseBody);
        }
    }
}
