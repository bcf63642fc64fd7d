package unnamed;

/**
 * Details of a player error, as handed to {@link PlayerListener#onPlayerErrorDetails}. Marker
 * interface: listeners only receive it, so no member is asked of it yet.
 */
public interface ErrorDetails {
}
