package unnamed;

/**
 * Thrown when a media decoder fails to decode; the message names the decoder and the cause is the
 * decoder's own error.
 */
public class DecodeException extends Exception {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
