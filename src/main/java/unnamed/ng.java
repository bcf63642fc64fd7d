package unnamed;

/**
 * Marker interface; its one user (MarkerInterface) needs only the type, it declares no members.
 */
public interface ng {
}
