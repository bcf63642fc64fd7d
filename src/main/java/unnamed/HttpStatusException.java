package unnamed;

/** An HTTP response with a status the player can't take (responseCode). */
public class HttpStatusException extends HttpSourceException {
    public final int responseCode;

    public HttpStatusException(String message, int responseCode) {
        super(message, null, 1);
        this.responseCode = responseCode;
    }
}
