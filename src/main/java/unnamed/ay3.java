package unnamed;

/** A stroke under its short name; {@link DrawSettings} is the one. */
public final class ay3 extends DrawSettings {
    public ay3(float width, float miter, int cap, int join, Object pathEffect, int defaults) {
        super(width, miter, cap, join, pathEffect, defaults);
    }
}
