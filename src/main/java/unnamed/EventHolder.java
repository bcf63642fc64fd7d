package unnamed;

/**
 * Marker interface for a holder of events; implementers share only the type, it declares no members.
 */
public interface EventHolder {
}
