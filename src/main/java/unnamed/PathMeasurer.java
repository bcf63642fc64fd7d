package unnamed;

import android.graphics.PathMeasure;

/** Measures a path's length and cuts a part of it out (an android {@link PathMeasure}). */
public final class PathMeasurer {
    public final PathMeasure measure = new PathMeasure();

    /**
     * Puts the part of the measured path between the start and stop distances into dest, which
     * starts with a move to that part's first point; false if the part is empty.
     */
    public boolean getSegment(float start, float stop, ArrowPath dest) {
        return measure.getSegment(start, stop, dest.path, true);
    }
}
