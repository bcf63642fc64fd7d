/*
 * Describes which TLS settings a connection may use: a TLS flag, a TLS-extensions flag and
 * optional arrays of cipher suite and TLS version Java names. A null array places no limit. The
 * static block fills e and f through the nested builder and the constructor. b(SSLSocket) tests a
 * socket against the spec, and a() and c() turn the stored names back into objects. equals and
 * hashCode ignore the arrays and the extension flag when the TLS flag is off.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import okhttp3.TlsVersion;

public final class ConnectionSpec {
    public static final ConnectionSpec e;
    public static final ConnectionSpec f;
    public final boolean a;
    public final boolean b;
    public final String[] c;
    public final String[] d;

    static {
        CipherSuite cipherSuite = CipherSuite.r;
        CipherSuite cipherSuite2 = CipherSuite.s;
        CipherSuite cipherSuite3 = CipherSuite.t;
        CipherSuite cipherSuite4 = CipherSuite.l;
        CipherSuite cipherSuite5 = CipherSuite.n;
        CipherSuite cipherSuite6 = CipherSuite.m;
        CipherSuite cipherSuite7 = CipherSuite.o;
        CipherSuite cipherSuite8 = CipherSuite.q;
        CipherSuite cipherSuite9 = CipherSuite.p;
        CipherSuite[] cipherSuiteArr = {cipherSuite, cipherSuite2, cipherSuite3, cipherSuite4, cipherSuite5, cipherSuite6, cipherSuite7, cipherSuite8, cipherSuite9, CipherSuite.j, CipherSuite.k, CipherSuite.h, CipherSuite.i, CipherSuite.f, CipherSuite.g, CipherSuite.e};
        CipherSuite[] restrictedCipherSuites = {cipherSuite, cipherSuite2, cipherSuite3, cipherSuite4, cipherSuite5, cipherSuite6, cipherSuite7, cipherSuite8, cipherSuite9};
        SpecBuilder builder = new SpecBuilder();
        // Both copyOf calls copy whole arrays: 9 is the length of the short list and 16 the length
        // of the full one.
        builder.cipherSuites(Arrays.copyOf(restrictedCipherSuites, 9));
        TlsVersion tlsVersion = TlsVersion.TLS_1_3;
        TlsVersion tlsVersion2 = TlsVersion.TLS_1_2;
        builder.tlsVersions(tlsVersion, tlsVersion2);
        builder.supportsTlsExtensions = true;
        builder.build();
        SpecBuilder builder2 = new SpecBuilder();
        builder2.cipherSuites(Arrays.copyOf(cipherSuiteArr, 16));
        builder2.tlsVersions(tlsVersion, tlsVersion2);
        builder2.supportsTlsExtensions = true;
        // e allows all sixteen listed suites with TLS 1.3 and 1.2 and uses TLS extensions.
        e = builder2.build();
        SpecBuilder builder3 = new SpecBuilder();
        builder3.cipherSuites(Arrays.copyOf(cipherSuiteArr, 16));
        TlsVersion tlsVersion3 = TlsVersion.TLS_1_1;
        TlsVersion tlsVersion4 = TlsVersion.TLS_1_0;
        builder3.tlsVersions(tlsVersion, tlsVersion2, tlsVersion3, tlsVersion4);
        builder3.supportsTlsExtensions = true;
        builder3.build();
        // f is made with the constructor, not the builder, so its TLS flag is off and both arrays
        // are null; toString gives "ConnectionSpec()".
        f = new ConnectionSpec(false, false, null, null);
    }

    public ConnectionSpec(boolean z, boolean z2, String[] strArr, String[] strArr2) {
        this.a = z;
        this.b = z2;
        this.c = strArr;
        this.d = strArr2;
    }

    /**
     * Turns each stored cipher suite name into its CipherSuite through forJavaName, keeping the
     * stored order; returns null when the spec has no suite list.
     */
    public final List a() {
        String[] strArr = this.c;
        if (strArr != null) {
            Collection arrayList = new ArrayList(strArr.length);
            for (String str : strArr) {
                arrayList.add(CipherSuite.forJavaName(str));
            }
            return ListUtils.toList(arrayList);
        }
        return null;
    }

    /**
     * True only for a TLS spec whose versions and suites each share at least one entry with what
     * the socket has enabled; a null list passes its test. For example, versions {"TLSv1.3",
     * "TLSv1.2"} pass against a socket with only "TLSv1.2" enabled, while {"TLSv1.3"} fails.
     */
    public final boolean b(SSLSocket sSLSocket) {
        if (!this.a) {
            return false;
        }
        String[] strArr = this.d;
        // Protocol names are matched by natural string order, and suite names below by
        // CipherSuite.ORDER_BY_NAME.
        if (strArr != null && !TimeoutConfig.hasIntersection(strArr, sSLSocket.getEnabledProtocols(), Comparator.naturalOrder())) {
            return false;
        }
        String[] strArr2 = this.c;
        return strArr2 == null || TimeoutConfig.hasIntersection(strArr2, sSLSocket.getEnabledCipherSuites(), CipherSuite.ORDER_BY_NAME);
    }

    /**
     * Same as a() for TLS versions, mapping each name through IsPressed.tlsVersionOf; null when no
     * version list is set.
     */
    public final List c() {
        String[] strArr = this.d;
        if (strArr != null) {
            ArrayList arrayList = new ArrayList(strArr.length);
            for (String str : strArr) {
                arrayList.add(IsPressed.tlsVersionOf(str));
            }
            return ListUtils.toList(arrayList);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ConnectionSpec connectionSpec = (ConnectionSpec) obj;
        // Two specs with the TLS flag off are equal whatever their arrays or extension flag hold,
        // which matches hashCode returning 17 for both.
        if (this.a != connectionSpec.a) {
            return false;
        }
        return !this.a || (Arrays.equals(this.c, connectionSpec.c) && Arrays.equals(this.d, connectionSpec.d) && this.b == connectionSpec.b);
    }

    @Override
    public final int hashCode() {
        if (this.a) {
            String[] strArr = this.c;
            // 527 is 17 times 31; the suite and version arrays follow with 31 as the multiplier,
            // and a null array counts as 0.
            int hashCode = (527 + (strArr != null ? Arrays.hashCode(strArr) : 0)) * 31;
            String[] strArr2 = this.d;
            // The extension flag adds 1 when it is false and 0 when it is true.
            return ((hashCode + (strArr2 != null ? Arrays.hashCode(strArr2) : 0)) * 31) + (!this.b ? 1 : 0);
        }
        return 17;
    }

    @Override
    public final String toString() {
        if (!this.a) {
            return "ConnectionSpec()";
        }
        // A null list prints as "[all enabled]", since b() places no limit on that axis.
        return "ConnectionSpec(cipherSuites=" + Objects.toString(a(), "[all enabled]") + ", tlsVersions=" + Objects.toString(c(), "[all enabled]") + ", supportsTlsExtensions=" + this.b + ")";
    }

    /**
     * Builds a {@link ConnectionSpec}: whether it is TLS, the cipher suites and TLS versions it
     * allows (null for all that the socket has enabled) and whether it uses TLS extensions.
     */
    public static final class SpecBuilder {
        /**
         * Starts as true, so both setters work on a new builder; with it false they throw
         * IllegalStateException.
         */
        public boolean tls = true;
        public String[] cipherSuites;
        public String[] tlsVersions;
        public boolean supportsTlsExtensions;

        /** Allows only these suites. */
        public SpecBuilder cipherSuites(CipherSuite... suites) {
            // Converts each suite to its Java name and delegates, so both overloads share the same
            // checks.
            String[] names = new String[suites.length];
            for (int i = 0; i < suites.length; i++) {
                names[i] = suites[i].javaName;
            }
            return cipherSuites(names);
        }

        /** Allows only the suites of these Java names; a plain-text spec has none to set. */
        public SpecBuilder cipherSuites(String... names) {
            if (!tls) {
                throw new IllegalStateException("no cipher suites for cleartext connections");
            }
            if (names.length == 0) {
                throw new IllegalArgumentException("At least one cipher suite is required");
            }
            // Keeps a copy, so later writes to the caller's array do not reach the builder or the
            // built spec.
            this.cipherSuites = names.clone();
            return this;
        }

        /** Allows only these TLS versions. */
        public SpecBuilder tlsVersions(TlsVersion... versions) {
            String[] names = new String[versions.length];
            for (int i = 0; i < versions.length; i++) {
                names[i] = versions[i].javaName();
            }
            return tlsVersions(names);
        }

        /** Allows only the TLS versions of these Java names (for example "TLSv1.3"). */
        public SpecBuilder tlsVersions(String... names) {
            if (!tls) {
                throw new IllegalStateException("no TLS versions for cleartext connections");
            }
            if (names.length == 0) {
                throw new IllegalArgumentException("At least one TLS version is required");
            }
            this.tlsVersions = names.clone();
            return this;
        }

        /**
         * Lists never set stay null, and the extension flag is false unless the caller sets it.
         */
        public ConnectionSpec build() {
            return new ConnectionSpec(tls, supportsTlsExtensions, cipherSuites, tlsVersions);
        }
    }
}
