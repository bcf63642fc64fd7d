package unnamed;

/**
 * Marker interface for the leaf that a {@link RouteMatcher} tests; its users need only the type.
 */
public interface LeafSource {
}
