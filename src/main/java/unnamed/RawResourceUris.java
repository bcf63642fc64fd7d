package unnamed;

import android.net.Uri;

/**
 * URIs of the app's raw resources in the form media3 plays them ({@code rawresource:///id}).
 */
public final class RawResourceUris {
    private RawResourceUris() {
    }

    /** The URI that plays raw resource {@code rawResId}. */
    public static Uri buildRawResourceUri(int rawResId) {
        return Uri.parse("rawresource:///" + rawResId);
    }
}
