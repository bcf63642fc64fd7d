/*
 * Adapts a TLS socket to the Conscrypt provider. configure turns on session tickets and sets the
 * ALPN protocols, and getAlpnProtocol reads the negotiated protocol; both act only when the socket
 * is a Conscrypt socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptBridge implements ProviderBridge {
    public static final ConscryptProvider provider = new ConscryptProvider();

    @Override // unnamed.ProviderBridge
    public final void configure(SSLSocket sSLSocket, String str, List list) {
        // Forces a NullPointerException on a null protocol list, even for sockets that are not
        // Conscrypt ones.
        list.getClass();
        if (isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) NoticeHelper.toProtocolNames(list).toArray(new String[0]));
        }
    }

    @Override // unnamed.ProviderBridge
    public final boolean isAvailable() {
        boolean available = ConscryptState.available;
        return ConscryptState.available;
    }

    @Override // unnamed.ProviderBridge
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override // unnamed.ProviderBridge
    public final String getAlpnProtocol(SSLSocket sSLSocket) {
        if (isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        // A non-Conscrypt socket reports no negotiated protocol.
        return null;
    }
}
