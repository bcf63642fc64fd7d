package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Checks shared by the EXIF stream readers.
 */
public final class Extensions {

    private Extensions() {
    }

    /**
     * Reports a byte order that the reader can't decode: always throws an IOException whose message
     * is the given prefix followed by the order, for example "Invalid byte order: null".
     */
    public static void reportInvalidOrder(ByteOrder order, String message) throws IOException {
        throw new IOException(message + order);
    }
}
