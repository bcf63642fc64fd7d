package unnamed;

/**
 * Marker type for a wrapped source held by results and continuations; its users need only the type.
 */
public interface SourceWrapper {
}
