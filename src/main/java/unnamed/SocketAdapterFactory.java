package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Recognises the sockets of one TLS provider and makes the adapter that configures them.
 */
public interface SocketAdapterFactory {

    /** Whether the socket belongs to the provider this factory serves. */
    boolean isConscryptSocket(SSLSocket socket);

    /** The adapter for the socket's OpenSSL implementation class. */
    TlsSocketAdapter findOpenSslSocketImpl(SSLSocket socket) throws NoSuchMethodException;
}
