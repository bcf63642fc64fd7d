package unnamed;

/** A drawable path (an android {@link android.graphics.Path}) with the line and reset calls that the check-mark drawing uses. */
public final class ArrowPath {
    public final android.graphics.Path path = new android.graphics.Path();

    /** Adds a straight line from the last point to (x, y). */
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Clears the path's lines so that it can be drawn again from the start. */
    public void reset() {
        path.reset();
    }
}
