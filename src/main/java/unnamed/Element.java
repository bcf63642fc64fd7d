package unnamed;

/**
 * Marker interface for an element; its users need only the type, it declares no members.
 */
public interface Element {
}
