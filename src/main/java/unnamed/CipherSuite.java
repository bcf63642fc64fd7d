package unnamed;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite known by its Java name (for example TLS_AES_128_GCM_SHA256). One instance
 * stands for each name; {@link #d} holds every instance made so far by name.
 */
public final class CipherSuite {
    /** The suites made so far, by Java name; a suite may be stored under both its TLS_ and SSL_ name. */
    public static final LinkedHashMap<String, CipherSuite> d = new LinkedHashMap<>();

    /** The suite's name as Java's SSL API spells it. */
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }

    /**
     * Orders suite names ignoring their first four characters, so the TLS_ and SSL_ spellings of
     * one suite compare equal.
     */
    public static final EntryFilter ORDER_BY_NAME = new EntryFilter(22);

    // The suites that the app's connection specs name, known by okhttp under the same names.
    public static final CipherSuite e = of(okhttp3.CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA);
    public static final CipherSuite f = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA);
    public static final CipherSuite g = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA);
    public static final CipherSuite h = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256);
    public static final CipherSuite i = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384);
    public static final CipherSuite j = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA);
    public static final CipherSuite k = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA);
    public static final CipherSuite l = of(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256);
    public static final CipherSuite m = of(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384);
    public static final CipherSuite n = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256);
    public static final CipherSuite o = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384);
    public static final CipherSuite p = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256);
    public static final CipherSuite q = of(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256);
    public static final CipherSuite r = of(okhttp3.CipherSuite.TLS_AES_128_GCM_SHA256);
    public static final CipherSuite s = of(okhttp3.CipherSuite.TLS_AES_256_GCM_SHA384);
    public static final CipherSuite t = of(okhttp3.CipherSuite.TLS_CHACHA20_POLY1305_SHA256);

    private static CipherSuite of(okhttp3.CipherSuite suite) {
        return forJavaName(suite.javaName());
    }

    /**
     * The one suite with this Java name, made and stored on first use. A suite already known under
     * the other prefix (TLS_ for SSL_ and back) is returned and also stored under this name.
     */
    public static CipherSuite forJavaName(String javaName) {
        synchronized (d) {
            CipherSuite known = d.get(javaName);
            if (known == null) {
                String other = javaName.startsWith("TLS_") ? "SSL_" + javaName.substring(4)
                        : javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : null;
                known = other != null ? d.get(other) : null;
                if (known == null) {
                    known = new CipherSuite(javaName);
                }
                d.put(javaName, known);
            }
            return known;
        }
    }
}
