/*
 * Picks, for each call on an SSLSocket, the next spec in an ordered list whose b accepts the
 * socket, then narrows the socket's enabled protocols and cipher suites to that spec.
 * nextModeIndex carries the scan position across calls, so a later call resumes after the spec
 * last chosen. isFallbackPossible records whether another accepting spec remains. isFallback is
 * read but not written here, and it decides whether the fallback marker suite is added.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

import unnamed.ConnectionSpec.SpecBuilder;

public final class ConnectionSpecSelector {
    public final List connectionSpecs;
    /**
     * Index where the next call starts scanning; it is set to one past the chosen spec. Example:
     * with specs [A, B, C] and a start of 0, if A.b fails and B.b passes, B is returned and this
     * becomes 2.
     */
    public int nextModeIndex;
    public boolean isFallbackPossible;
    public boolean isFallback;

    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    public final ConnectionSpec selectConnectionSpec(SSLSocket sSLSocket) throws UnknownServiceException {
        String[] specs;
        ConnectionSpec connectionSpec;
        int start = this.nextModeIndex;
        List list = this.connectionSpecs;
        int size = list.size();
        boolean hasLaterSpec = true;
        int index = start;
        while (true) {
            if (index >= size) {
                connectionSpec = null;
                break;
            }
            ConnectionSpec candidate = (ConnectionSpec) list.get(index);
            if (candidate.b(sSLSocket)) {
                this.nextModeIndex = index + 1;
                connectionSpec = candidate;
                break;
            }
            index++;
        }
        // No spec from nextModeIndex onward passed b, which includes an index already past the end
        // of the list. The exception lists the specs and the socket's enabled protocols.
        if (connectionSpec == null) {
            boolean fallback = this.isFallback;
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to find acceptable protocols. isFallback=");
            sb.append(fallback);
            sb.append(", modes=");
            sb.append(list);
            sb.append(", supported protocols=");
            String[] enabledProtocols = sSLSocket.getEnabledProtocols();
            String arrays = Arrays.toString(enabledProtocols);
            sb.append(arrays);
            throw new UnknownServiceException(sb.toString());
        }
        // Looks for any later spec that would also pass b. In the example above,
        // isFallbackPossible is true only if C.b passes.
        int laterStart = this.nextModeIndex;
        int size2 = list.size();
        int laterIndex = laterStart;
        while (true) {
            if (laterIndex >= size2) {
                hasLaterSpec = false;
                break;
            } else if (((ConnectionSpec) list.get(laterIndex)).b(sSLSocket)) {
                break;
            } else {
                laterIndex++;
            }
        }
        this.isFallbackPossible = hasLaterSpec;
        boolean fallback = this.isFallback;
        String[] tlsVersions = connectionSpec.d;
        String[] specs2 = connectionSpec.c;
        // A null c keeps every enabled suite; otherwise only suites in both lists survive,
        // compared by ORDER_BY_NAME. d is intersected the same way with the enabled protocols, by
        // natural order.
        if (specs2 != null) {
            String[] enabledCipherSuites = sSLSocket.getEnabledCipherSuites();
            specs = TimeoutConfig.intersect(enabledCipherSuites, specs2, CipherSuite.ORDER_BY_NAME);
        } else {
            specs = sSLSocket.getEnabledCipherSuites();
        }
        String[] enabledProtocols2;
        if (tlsVersions != null) {
            String[] enabledProtocols3 = sSLSocket.getEnabledProtocols();
            enabledProtocols2 = TimeoutConfig.intersect(enabledProtocols3, tlsVersions, Comparator.naturalOrder());
        } else {
            enabledProtocols2 = sSLSocket.getEnabledProtocols();
        }
        String[] supportedCipherSuites = sSLSocket.getSupportedCipherSuites();
        EntryFilter comparator = CipherSuite.ORDER_BY_NAME;
        byte[] emptyBytes = TimeoutConfig.EMPTY_BYTES;
        int length = supportedCipherSuites.length;
        // Searches the supported suites, not the enabled ones, for TLS_FALLBACK_SCSV with the same
        // name comparator. A result of -1 means the socket does not offer it, and then nothing is
        // appended.
        int fallbackScsvIndex = 0;
        while (true) {
            if (fallbackScsvIndex >= length) {
                fallbackScsvIndex = -1;
                break;
            } else if (comparator.compare(supportedCipherSuites[fallbackScsvIndex], "TLS_FALLBACK_SCSV") == 0) {
                break;
            } else {
                fallbackScsvIndex++;
            }
        }
        // A fallback connection announces itself with the TLS_FALLBACK_SCSV cipher suite.
        if (fallback && fallbackScsvIndex != -1) {
            String str = supportedCipherSuites[fallbackScsvIndex];
            specs = Arrays.copyOf(specs, specs.length + 1);
            specs[specs.length - 1] = str;
        }
        // The built spec carries the narrowed lists and serves only to configure the socket. The
        // caller gets back the matched spec from the list.
        SpecBuilder builder = new SpecBuilder();
        builder.tls = connectionSpec.a;
        builder.cipherSuites = specs2;
        builder.tlsVersions = tlsVersions;
        builder.supportsTlsExtensions = connectionSpec.b;
        builder.cipherSuites(Arrays.copyOf(specs, specs.length));
        builder.tlsVersions(Arrays.copyOf(enabledProtocols2, enabledProtocols2.length));
        ConnectionSpec connectionSpec4 = builder.build();
        if (connectionSpec4.d != null) {
            sSLSocket.setEnabledProtocols(connectionSpec4.d);
        }
        if (connectionSpec4.c != null) {
            sSLSocket.setEnabledCipherSuites(connectionSpec4.c);
        }
        return connectionSpec;
    }
}
