package unnamed;

/**
 * The cues shown at one time, as handed to {@link ExtraListener#onCueGroup}. Marker interface:
 * listeners only receive it, so no member is asked of it yet.
 */
public interface CueBundle {
}
