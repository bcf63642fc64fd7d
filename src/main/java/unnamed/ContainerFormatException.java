package unnamed;

import java.io.IOException;

/**
 * Thrown when a media container's bytes break its format (a bad page header, an unsupported
 * revision), so the stream cannot be read further.
 */
public final class ContainerFormatException extends IOException {
    public ContainerFormatException(String message) {
        super(message);
    }

    /** The exception for a container whose structure is malformed, with the given detail. */
    public static ContainerFormatException malformed(String message) {
        return new ContainerFormatException(message);
    }
}
