package unnamed;

/**
 * Marker interface: its users need only the type, it declares no members.
 */
public interface BaseMarker {
}
