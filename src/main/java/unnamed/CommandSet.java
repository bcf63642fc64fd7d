package unnamed;

/**
 * The set of commands a player accepts at the moment (play, seek, change volume...), as handed to
 * {@link PlayerListener#onAvailableCommandsChanged}. Marker interface: listeners only receive it, so
 * no member is asked of it yet.
 */
public interface CommandSet {
}
