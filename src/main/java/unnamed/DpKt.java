package unnamed;

/** Dp lengths as the subtitle screens make them (a length, and the corner radius that rounds a shape into a circle) and the template chips share. */
public final class DpKt {
    /** A radius past any control's half height: corners rounded with it make a circle or a pill. */
    public static final Dp circle = new Dp(1000.0F);

    /** A template chip's least width. */
    public static final float MIN_WIDTH = 64.0F;

    /** No length: a size bound left as the parent gives it. */
    public static final float UNSPECIFIED = Float.NaN;

    private DpKt() {
    }

    public static Dp dp(float value) {
        return new Dp(value);
    }

    /** The rounded shape whose corners have the radius; {@link #circle} gives the circle. */
    static ShapeParams shape(Dp radius) {
        return radius == circle ? ShapeParams.CIRCLE : ShapeParams.rounded(radius.value);
    }
}
