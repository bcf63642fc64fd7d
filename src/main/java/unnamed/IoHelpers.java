package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/**
 * Stream helpers for Java callers (kotlin.io's extension functions) and the bearer token for
 * downloads of the app's own media.
 */
public final class IoHelpers {
    private IoHelpers() {
    }

    /** Copies everything left in {@code input} to {@code output}; returns the byte count. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** Reads {@code input} to its end. */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }

    /**
     * The stored session token when {@code url} is on the host that serves the app's media (the
     * origin ApiResponseParser resolves relative media paths against); null for any other host or
     * when no one is signed in, so the token never goes to a foreign server.
     */
    public static String tokenFor(Context context, String url) {
        String mediaHost = Uri.parse(ApiResponseParser.toAbsoluteUrl("/")).getHost();
        String host = Uri.parse(url).getHost();
        if (host == null || !host.equalsIgnoreCase(mediaHost)) {
            return null;
        }
        return new AppStorage(context).getString("token");
    }
}
