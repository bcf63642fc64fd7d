package unnamed;

/** The audio track could not be made; state is the track's. */
public class AudioInitException extends Exception {
    public final int state;

    public AudioInitException(String message, Throwable cause, int state) {
        super(message, cause);
        this.state = state;
    }
}
