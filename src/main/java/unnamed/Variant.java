package unnamed;

/**
 * Marker interface for one variant of a choice; it declares no members, implementers are told
 * apart by their type.
 */
public interface Variant {
}
