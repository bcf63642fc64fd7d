package unnamed;

/** A UDP source failed. */
public class UdpSourceException extends java.io.IOException {
    public UdpSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
