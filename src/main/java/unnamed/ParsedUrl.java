package unnamed;

import okhttp3.HttpUrl;

/** A web address taken apart: its host and whether it is https (see {@link UrlBuilder}). */
public final class ParsedUrl {
    public final HttpUrl url;
    public final String host;
    public final boolean isHttps;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.host = url.host();
        this.isHttps = url.isHttps();
    }
}
