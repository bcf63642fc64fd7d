package unnamed;

/**
 * An easing curve given by a cubic Bézier from (0, 0) to (1, 1) with the control points (x1, y1)
 * and (x2, y2), as the motion curves of {@link Defaults} are. The time fraction is the curve's x;
 * the progress is the y at the point of the curve with that x.
 */
public final class CubicEasing implements EasingCurve {
    /** Solver precision in x; far below what a frame can show. */
    private static final float EPSILON = 1.0e-5f;

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CubicEasing(float x1, float y1, float x2, float y2) {
        if (Float.isNaN(x1) || Float.isNaN(y1) || Float.isNaN(x2) || Float.isNaN(y2)) {
            throw new IllegalArgumentException("Control points must not be NaN");
        }
        // With x outside 0..1 the curve could go back in time and one fraction would have
        // several progress values.
        if (x1 < 0.0f || x1 > 1.0f || x2 < 0.0f || x2 > 1.0f) {
            throw new IllegalArgumentException("Control point x must be in 0..1, got " + x1 + " and " + x2);
        }
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /** One coordinate of the curve at parameter t, for control values a and b (ends 0 and 1). */
    private static float bezier(float a, float b, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * a + 3.0f * u * t * t * b + t * t * t;
    }

    /** The slope of {@link #bezier} in t. */
    private static float slope(float a, float b, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * a + 6.0f * u * t * (b - a) + 3.0f * t * t * (1.0f - b);
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0.0f) {
            return 0.0f;
        }
        if (fraction >= 1.0f) {
            return 1.0f;
        }
        // Newton's method on x(t) = fraction, starting at t = fraction; x(t) rises monotonically,
        // so bisection over 0..1 finishes the search where a step leaves the range or stalls.
        float t = fraction;
        for (int i = 0; i < 8; i++) {
            float error = bezier(x1, x2, t) - fraction;
            if (Math.abs(error) < EPSILON) {
                return bezier(y1, y2, t);
            }
            float d = slope(x1, x2, t);
            if (Math.abs(d) < 1.0e-6f) {
                break;
            }
            float next = t - error / d;
            if (next < 0.0f || next > 1.0f) {
                break;
            }
            t = next;
        }
        float low = 0.0f;
        float high = 1.0f;
        t = fraction;
        for (int i = 0; i < 64 && high - low > EPSILON; i++) {
            float x = bezier(x1, x2, t);
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) * 0.5f;
        }
        return bezier(y1, y2, t);
    }
}
