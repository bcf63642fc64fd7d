package unnamed;

/** Writing to the audio track failed with errorCode. */
public class AudioWriteException extends Exception {
    public final int errorCode;

    public AudioWriteException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
