package unnamed;

import okio.ByteString;

/**
 * An immutable string of bytes under the name the multipart upload uses for its boundary: okio's
 * {@link ByteString}, which okhttp's multipart body takes.
 */
public final class ByteSequence {
    /** The empty byte string. */
    public static final ByteSequence EMPTY = new ByteSequence(ByteString.EMPTY);

    /** The bytes. */
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }
}
