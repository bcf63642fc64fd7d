package unnamed;

/**
 * Marker for small objects that keep a piece of screen state (for example {@link FlagHolder}'s
 * on/off flag) so they can be remembered and passed around as one kind; it declares no members.
 */
public interface StateHolder {
}
