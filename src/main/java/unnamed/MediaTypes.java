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

    /** The okhttp media type of a "type/subtype" string (see {@link MediaTypeFactory#parse}). */
    public static MediaType parse(String text) {
        return MediaTypeFactory.parse(text);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    /**
     * What a download's answer means for the [length] bytes already on disk (a Range request asked
     * for the rest when length > 0): 200 sends the whole file again; 206 appends when its
     * Content-Range starts where the file ends; 416 means the file is whole when the range's total
     * is its length; anything else fails.
     */
    public static RangeResult resolveRange(int code, long length, String contentRange) {
        if (code == 200) {
            return RangeResult.Restart;
        }
        if (code == 206) {
            long[] range = parseContentRange(contentRange);
            return range != null && range[0] == length ? RangeResult.Append : RangeResult.Fail;
        }
        if (code == 416 && length > 0L) {
            long[] range = parseContentRange(contentRange);
            return range != null && range[2] == length ? RangeResult.Complete : RangeResult.Fail;
        }
        return RangeResult.Fail;
    }

    /** "bytes 1000-3999/4000" as {1000, 3999, 4000}; "bytes *&#47;4000" as {-1, -1, 4000}; else null. */
    private static long[] parseContentRange(String header) {
        if (header == null || !header.startsWith("bytes ")) {
            return null;
        }
        String value = header.substring(6).trim();
        int slash = value.indexOf('/');
        if (slash < 0) {
            return null;
        }
        try {
            String total = value.substring(slash + 1).trim();
            long size = total.equals("*") ? -1L : Long.parseLong(total);
            String span = value.substring(0, slash).trim();
            if (span.equals("*")) {
                return new long[] {-1L, -1L, size};
            }
            int dash = span.indexOf('-');
            if (dash < 0) {
                return null;
            }
            return new long[] {Long.parseLong(span.substring(0, dash).trim()), Long.parseLong(span.substring(dash + 1).trim()), size};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
