package unnamed;

/**
 * Marker interface for an effect; its users need only the type, it declares no members.
 */
public interface Effect2 {
}
