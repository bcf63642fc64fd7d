package unnamed;

/**
 * Screen density as the layout and drawing code see it: how many pixels one dp is, and how much
 * larger than dp one sp is. The conversions are defaults over those two numbers.
 */
public interface FloatContext {
    /** Pixels per dp. */
    float getDensity();

    /** Extra scale of sp over dp, from the user's font-size setting. */
    float getFontScale();

    /** A dp length in pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A dp length in whole pixels, rounded; an infinite length stays at the int limit. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }

    /** An sp length in pixels. */
    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }

    /** A pixel length in dp. */
    default float toDp(float px) {
        return px / getDensity();
    }
}
