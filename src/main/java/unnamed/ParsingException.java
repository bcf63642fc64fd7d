package unnamed;

/** Media or a manifest could not be parsed. */
public class ParsingException extends java.io.IOException {
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
