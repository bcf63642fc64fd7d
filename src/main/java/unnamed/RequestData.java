/*
 * Value type describing a network request by URL, method, headers and extras, with field-based
 * equality, hashing and a readable string.
 */
package unnamed;

public final class RequestData {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final Extras extras;

    public RequestData(String url,
                       String method,
                       RequestHeaders headers,
                       Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    /**
     * url and headers are compared with their own equals, so both must be non-null. method and
     * extras go through ErrorMapper.objectsEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RequestData) {
            RequestData box = (RequestData) other;
            if (this.url.equals(box.url)
                    && ErrorMapper.objectsEqual(this.method, box.method)
                    && this.headers.equals(box.headers)
                    && ErrorMapper.objectsEqual(this.extras, box.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern. The url hash times 31 is combined with method, then
        // headers.values is added and the result is scaled by 961, which is 31 squared, before
        // extras.data is added.
        int hash = HashUtils.hashString(this.url.hashCode() * 31, 31, this.method);
        int value = (this.headers.values.hashCode() + hash) * 961;
        return this.extras.data.hashCode() + value;
    }

    @Override
    public final String toString() {
        String urlStr = this.url;
        String methodStr = this.method;
        RequestHeaders headers = this.headers;
        Extras extras = this.extras;
        // body is always printed as null because the type has no body field.
        return "NetworkRequest(url=" + urlStr + ", method=" + methodStr + ", headers=" + headers + ", body=null, extras=" + extras + ")";
    }
}
