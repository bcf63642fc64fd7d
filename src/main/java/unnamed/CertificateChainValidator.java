/*
 * Validates a server's certificate chain for a host through the platform's
 * X509TrustManagerExtensions and hands back the chain that call returns, serving as an OkHttp
 * chain cleaner. Validation failures surface as SSLPeerUnverifiedException. Two instances count as
 * equal when they wrap the same trust manager object.
 */
package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;
import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainValidator extends CertificateChainCleaner {
    public final X509TrustManagerExtensions trustManagerExtensions;
    public final X509TrustManager trustManager;

    public CertificateChainValidator(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    /**
     * Only the trust manager is compared, and by reference, which keeps equality in step with the
     * identity hash below; the extensions object plays no part.
     */
    public final boolean equals(Object other) {
        return (other instanceof CertificateChainValidator) && ((CertificateChainValidator) other).trustManager == this.trustManager;
    }

    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List clean(List chain, String host) {
        try {
            X509Certificate[] chainArray = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // The auth type is always passed as "RSA", whatever kind of key the server
                // presented.
                List validateServerCertificateChain = this.trustManagerExtensions.checkServerTrusted(chainArray, "RSA", host);
                return validateServerCertificateChain;
            } catch (CertificateException e) {
                SSLPeerUnverifiedException cause = new SSLPeerUnverifiedException(e.getMessage());
                cause.initCause(e);
                throw cause;
            }
        } catch (Throwable thrown) {
            // The SSLPeerUnverifiedException thrown above also lands here and leaves unchanged.
            // sneakyThrow never returns normally, so its result is never actually thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
