/*
 * Marker type that extends BaseMarker and adds no members of its own.
 */
package unnamed;

public interface SegmentMarker extends BaseMarker {
}
