package unnamed;

/** A stroke style under the name the text overlay editor makes it by; see {@link DrawSettings}. */
public final class StrokeStyle extends DrawSettings {
    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int defaults) {
        super(width, miter, cap, join, pathEffect, defaults);
    }

    /** A border of the width in the brush's colour (the template editor's menus). */
    public StrokeStyle(float width, SolidBrush brush) {
        this(width, 4.0F, 0, 0, null, 0);
        this.color = brush.color;
    }

    /** The border's colour, where it was made with one. */
    public long color;
}
