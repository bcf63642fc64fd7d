package unnamed;

import java.util.Map;

/** The offsets (px from the top of the sheet's area) that a sheet settles at, by {@link SheetValue}. */
public final class DraggableAnchors {
    public final Map positions;

    public DraggableAnchors(Map positions) {
        this.positions = positions;
    }

    /** The offset of the value's anchor, or NaN where the sheet has none for it. */
    public float positionOf(Object value) {
        Object offset = positions.get(value);
        return offset != null ? ((Float) offset).floatValue() : Float.NaN;
    }
}
