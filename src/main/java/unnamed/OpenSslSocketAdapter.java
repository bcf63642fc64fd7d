package unnamed;

/**
 * The TLS socket adapter for sockets of the platform's OpenSSL implementation, found by walking a
 * socket's class chain; it keeps the OpenSSLSocketImpl class it was found for.
 */
public final class OpenSslSocketAdapter implements TlsSocketAdapter {
    /** The OpenSSLSocketImpl class (or the superclass of that name) of the socket. */
    public final Class socketClass;

    public OpenSslSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}
