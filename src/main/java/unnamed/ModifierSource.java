package unnamed;

/**
 * Marker interface for an object a modifier is built from; it declares no members, holders
 * keep their own source value.
 */
public interface ModifierSource {
}
