package unnamed;

/** A stroke style under the name the text overlay editor makes it by; see {@link DrawSettings}. */
public final class StrokeStyle extends DrawSettings {
    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int defaults) {
        super(width, miter, cap, join, pathEffect, defaults);
    }
}
