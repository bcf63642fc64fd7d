package unnamed;

/** An HTTP source failed; operationType says in which step (1 open, 2 read, 3 close). */
public class HttpSourceException extends java.io.IOException {
    public final int operationType;

    public HttpSourceException(String message, Throwable cause, int operationType) {
        super(message, cause);
        this.operationType = operationType;
    }
}
