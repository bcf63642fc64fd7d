/*
 * Wraps a URL string. equals and hashCode compare only url, so instances with equal strings match
 * as map keys, and toString shows the url.
 */
package unnamed;

public final class UrlAnnotation implements Wrapper2 {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("UrlAnnotation(url=", this.url, ")");
    }
}
