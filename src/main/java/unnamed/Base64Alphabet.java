package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The standard base64 alphabet (RFC 4648): the character of each 6-bit value, 'A' for 0 to '/'
 * for 63.
 */
public final class Base64Alphabet {
    public static final byte[] BYTES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .getBytes(StandardCharsets.US_ASCII);

    private Base64Alphabet() {
    }
}
