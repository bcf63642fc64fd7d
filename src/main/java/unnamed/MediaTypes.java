package unnamed;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/**
 * A media type that the upload code reads by its parts: okhttp's {@link MediaType} together with
 * its top-level {@link #type} ("multipart", "image", ...), which the multipart code checks before
 * it builds a body.
 */
public final class MediaTypes {
    /** The grammar of a "type/subtype" head, as {@link MediaTypeFactory#parse} checks it. */
    public static final Pattern TYPE_PATTERN = ContentType.PATTERN;

    /** The okhttp media type that request bodies are sent with. */
    public final MediaType mediaType;
    /** The top-level type, lower case. */
    public final String type;

    public MediaTypes(MediaType mediaType) {
        this.mediaType = mediaType;
        this.type = mediaType.type();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
