package unnamed;

import java.util.regex.Pattern;
import okhttp3.MediaType;

/** A media type (okhttp's) under the short name that the raw-named bodies use; {@link #b} is its type ("multipart", "image"). */
public final class eg2 {
    /** The shape of a "type/subtype" token, as okhttp checks it. */
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;
    public final String b;

    public eg2(MediaType mediaType) {
        this.mediaType = mediaType;
        this.b = mediaType.type();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
