package unnamed;

import android.net.Uri;

/**
 * The address an image is loaded from, as ImageUriMapper makes it: an android {@link Uri}.
 * Two ImageUris are equal when their addresses are, so one can key an effect.
 */
public final class ImageUri {
    public final Uri uri;

    public ImageUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageUri && ((ImageUri) obj).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
