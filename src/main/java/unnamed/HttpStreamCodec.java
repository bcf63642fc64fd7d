package unnamed;

/**
 * HTTP/1.1 exchange codec state shared with the body sources it hands out: the connection's source
 * and the connection itself, plus the codec's state (5 while a response body is being read, 6 once
 * it is closed).
 */
public class HttpStreamCodec {
    /** The connection's buffered source (an {@link okio.BufferedSource}). */
    public final Object source;
    /** The pooled connection this codec talks over (a {@link PooledConnection}). */
    public final Object connection;
    public int state;

    public HttpStreamCodec(Object source, Object connection) {
        this.source = source;
        this.connection = connection;
    }
}
