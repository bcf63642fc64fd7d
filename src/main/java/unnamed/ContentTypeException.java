package unnamed;

/** An HTTP response's content type is not one the player takes. */
public class ContentTypeException extends HttpSourceException {
    public ContentTypeException(String message, Throwable cause) {
        super(message, cause, 1);
    }
}
