package unnamed;

/**
 * The timeline of the media a player plays, which a {@link PlayerMessage} is made against. Marker
 * interface: messages take it as made and read nothing from it.
 */
public interface PlaybackTimeline {
}
