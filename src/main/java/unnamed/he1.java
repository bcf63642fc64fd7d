package unnamed;

/**
 * Marker interface for an entry passed along with its source; its users need only the type.
 */
public interface he1 {
}
