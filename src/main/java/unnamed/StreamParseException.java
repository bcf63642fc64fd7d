package unnamed;

import java.io.IOException;

/**
 * Thrown by a {@link StreamReader} when the bytes of a sample do not parse as the stream's
 * format says; the message says what was found.
 */
public class StreamParseException extends IOException {
    public StreamParseException(String message) {
        super(message);
    }
}
