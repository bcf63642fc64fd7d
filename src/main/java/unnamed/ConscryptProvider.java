package unnamed;

import javax.net.ssl.SSLSocket;
import org.conscrypt.Conscrypt;

/**
 * Picks the sockets that the Conscrypt bridge handles: those Conscrypt made, when Conscrypt is
 * usable at all.
 */
public final class ConscryptProvider {
    public boolean matchesSocket(SSLSocket sslSocket) {
        return ConscryptState.available && Conscrypt.isConscrypt(sslSocket);
    }
}
