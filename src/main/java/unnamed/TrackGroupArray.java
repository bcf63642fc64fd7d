package unnamed;

/**
 * The groups of tracks a media source exposes, as reported by HasTrackGroups. No caller reads
 * inside it yet, so it is only the type name (marker class).
 */
public final class TrackGroupArray {
}
