package unnamed;

/** The DRM keys of the media have expired. */
public class ExpiredKeysException extends Exception {
    public ExpiredKeysException(String message, Throwable cause) {
        super(message, cause);
    }
}
