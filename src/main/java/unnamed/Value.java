package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The anchors of an anchored drag (a bottom sheet's hidden, half and full stops): each value the
 * draggable content can settle at, with its offset in pixels along the drag axis. The measure
 * node of the dragged content computes them from the content's size and hands them to the drag
 * state, which settles at the anchor closest to where a drag ends.
 */
public final class Value {
    private final Map<Object, Float> positions;

    public Value(Map<Object, Float> positions) {
        this.positions = new LinkedHashMap<>(positions);
    }

    /** The offset of the anchor for value, or NaN when value has no anchor here. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }

    /** Whether value has an anchor. */
    public boolean hasAnchorFor(Object value) {
        return positions.containsKey(value);
    }

    /** The value whose anchor lies nearest to offset, or null when there are no anchors. */
    public Object closestAnchor(float offset) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float d = Math.abs(entry.getValue() - offset);
            if (d < distance) {
                distance = d;
                closest = entry.getKey();
            }
        }
        return closest;
    }

    /**
     * The value whose anchor lies nearest to offset on one side of it: at or above it when upwards
     * (a fling towards larger offsets), else at or below; the nearest overall when that side has none.
     */
    public Object closestAnchor(float offset, boolean upwards) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float d = upwards ? entry.getValue() - offset : offset - entry.getValue();
            if (d >= 0f && d < distance) {
                distance = d;
                closest = entry.getKey();
            }
        }
        return closest != null ? closest : closestAnchor(offset);
    }

    /** The smallest anchor offset (NaN when there are no anchors). */
    public float minAnchor() {
        float min = Float.NaN;
        for (float position : positions.values()) {
            min = Float.isNaN(min) ? position : Math.min(min, position);
        }
        return min;
    }

    /** The largest anchor offset (NaN when there are no anchors). */
    public float maxAnchor() {
        float max = Float.NaN;
        for (float position : positions.values()) {
            max = Float.isNaN(max) ? position : Math.max(max, position);
        }
        return max;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Value && ((Value) other).positions.equals(positions);
    }

    @Override
    public int hashCode() {
        return positions.hashCode();
    }

    @Override
    public String toString() {
        return "Value(" + positions + ")";
    }
}
