package unnamed;

/**
 * An error that stopped playback: its code (1001 a timeout, 1002 behind the live window, ...),
 * and for a renderer's error (type 1) the renderer's support of the format.
 */
public class PlaybackError extends Exception {
    public final int errorCode;
    public final int type;
    public final int formatSupport;

    public PlaybackError(String message, Throwable cause, int errorCode, int type, int formatSupport) {
        super(message, cause);
        this.errorCode = errorCode;
        this.type = type;
        this.formatSupport = formatSupport;
    }
}
