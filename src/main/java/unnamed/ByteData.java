package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable string of bytes (the result of decoding base64, hex or UTF-8 text). It keeps the
 * text it was made from, when there was one, so turning it back to text needs no decoding.
 */
public final class ByteData {
    /** The empty byte string; the factory functions are reached through it from Kotlin. */
    public static final ByteData companion = new ByteData(new byte[0]);

    /** The bytes; never changed after construction. */
    public final byte[] data;
    /** The UTF-8 text of the bytes once known, else null. */
    public String utf8;

    public ByteData(byte[] data) {
        this.data = data;
    }

    /** The bytes decoded as UTF-8, computed once. */
    public String utf8() {
        String text = utf8;
        if (text == null) {
            text = new String(data, StandardCharsets.UTF_8);
            utf8 = text;
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(((ByteData) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "[size=" + data.length + "]";
    }
}
