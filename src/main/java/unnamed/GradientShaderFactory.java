package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Makes linear gradient shaders from Android colour longs, which the platform accepts from API 29
 * on.
 */
public final class GradientShaderFactory {
    public static final GradientShaderFactory INSTANCE = new GradientShaderFactory();

    private GradientShaderFactory() {
    }

    /**
     * A linear gradient from start to end (packed offsets in pixels) through the colours; stops
     * (0..1 positions, one per colour) may be null to spread the colours evenly. tileMode is the
     * ordinal of what lies beyond the ends (0 clamp, 1 repeat, 2 mirror, 3 decal).
     */
    public Shader create(long start, long end, long[] colors, float[] stops, int tileMode) {
        return new LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), colors, stops,
                ScrollHelper.toTileMode(tileMode));
    }
}
