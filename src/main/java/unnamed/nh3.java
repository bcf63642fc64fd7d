package unnamed;

/**
 * Marker interface for the scope passed to {@link hi3#B}; its users need only the type.
 */
public interface nh3 {
}
