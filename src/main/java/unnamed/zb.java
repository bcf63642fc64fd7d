package unnamed;

/** A path to draw under its short name: {@link #a} is the android path. */
public final class zb {
    public final android.graphics.Path a = new android.graphics.Path();

    /** A straight line from the pen to (x, y). */
    public void d(float x, float y) {
        a.lineTo(x, y);
    }
}
