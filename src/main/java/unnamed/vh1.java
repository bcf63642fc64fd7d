package unnamed;

/**
 * Marker interface for a signal passed with a dispatched event; its users need only the type.
 */
public interface vh1 {
}
