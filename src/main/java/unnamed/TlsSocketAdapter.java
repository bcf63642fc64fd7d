package unnamed;

/**
 * Marker of an adapter that configures TLS extensions on the sockets of one TLS provider; only
 * the type is needed so far (the factory hands adapters out under it).
 */
public interface TlsSocketAdapter {
}
