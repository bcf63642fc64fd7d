package unnamed;

import java.io.IOException;

/**
 * Thrown by a {@link StreamReader} when a stream declares a format or version that the reader
 * does not support; the message says what was found.
 */
public class StreamFormatException extends IOException {
    public StreamFormatException(String message) {
        super(message);
    }
}
