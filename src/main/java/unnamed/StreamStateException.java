package unnamed;

import java.io.IOException;

/**
 * Thrown by a {@link StreamReader} when a read is asked for in a state where the reader cannot
 * give it, such as after release; the message says what was found.
 */
public class StreamStateException extends IOException {
    public StreamStateException(String message) {
        super(message);
    }
}
