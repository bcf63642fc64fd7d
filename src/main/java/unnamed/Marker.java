package unnamed;

/**
 * Marker interface: it declares no members, and its users only test for it or declare it
 * (for example a stateless callback, or a flow type that adds no members).
 */
public interface Marker {
}
