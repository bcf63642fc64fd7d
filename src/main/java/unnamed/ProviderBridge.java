package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * Reaches the TLS features (ALPN, session tickets) of one security provider's sockets, which the
 * plain {@code SSLSocket} API does not expose.
 */
public interface ProviderBridge {
    /** Sets up a client socket for the given host name and application protocols. */
    void configure(SSLSocket sslSocket, String hostname, List protocols);

    /** Whether the provider can be used in this process. */
    boolean isAvailable();

    /** Whether the socket is one of the provider's own. */
    boolean isConscrypt(SSLSocket sslSocket);

    /** The application protocol the handshake agreed on, or null. */
    String getAlpnProtocol(SSLSocket sslSocket);
}
