package unnamed;

import java.io.IOException;

/**
 * A failure of a UDP data source; {@link #errorCode} says which kind (2001 network failure, 2002
 * timeout, 2006 no permission), and the cause is the socket's own error.
 */
public final class UdpDataSourceException extends IOException {
    public final int errorCode;

    public UdpDataSourceException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
