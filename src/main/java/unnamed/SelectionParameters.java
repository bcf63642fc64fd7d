package unnamed;

/**
 * The rules a player picks tracks by, as handed to {@link ExtraListener#onSelectionParametersChanged}.
 * Marker interface: listeners only receive it, so no member is asked of it yet.
 */
public interface SelectionParameters {
}
