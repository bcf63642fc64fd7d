package unnamed;

/** A player whose tracks can be read ({@link PlayerImpl}). */
public interface PlayerController {
    TrackGroupsInfo getTracks();
}
