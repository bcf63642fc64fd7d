package unnamed;

import java.util.ArrayList;

/** The points of a polyline, in order, as packed offsets in pixels (x float bits high, y low). */
public final class PointList extends ArrayList<Long> {
}
