package unnamed;

/** Filled text (stroke width 0) or its outline of the given width. */
public final class DrawStyleSpec {
    public final float strokeWidth;

    public DrawStyleSpec(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
