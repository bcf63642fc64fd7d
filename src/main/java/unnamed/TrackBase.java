package unnamed;

/**
 * Marker interface for a source of media tracks; sub-interfaces add the ways to read them
 * (for example HasTrackGroups).
 */
public interface TrackBase {
}
