package unnamed;

import okhttp3.HttpUrl;

/** Reads a web address into a {@link ParsedUrl}. */
public final class UrlBuilder {
    private HttpUrl url;

    /**
     * Reads [url], relative to [base] when one is given; an address that is no http(s) address
     * throws IllegalArgumentException.
     */
    public UrlBuilder parse(ParsedUrl base, String url) {
        HttpUrl parsed = base != null ? base.url.resolve(url) : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Not a web address: " + url);
        }
        this.url = parsed;
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(url);
    }
}
