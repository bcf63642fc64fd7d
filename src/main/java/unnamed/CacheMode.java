package unnamed;

/**
 * Marker interface for the cache mode a message is sent with; its users need only the type.
 */
public interface CacheMode {
}
