/*
 * Extends TrackBase with a getter for the track groups an implementation exposes.
 */
package unnamed;

public interface HasTrackGroups extends TrackBase {
    TrackGroupArray getTrackGroups();
}
