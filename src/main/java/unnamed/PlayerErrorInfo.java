package unnamed;

/**
 * The error that stopped a player, as handed to {@link PlayerListener#onPlayerError}. Marker
 * interface: listeners only receive it, so no member is asked of it yet.
 */
public interface PlayerErrorInfo {
}
