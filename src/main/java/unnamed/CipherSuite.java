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
}
