package unnamed;

import android.graphics.SweepGradient;
import android.graphics.Shader;
import java.util.List;

/**
 * A sweep (angular) gradient: the colours (packed colour longs boxed as ColorValue) turn clockwise
 * around the centre, starting at 3 o'clock. The centre is a packed offset in pixels; an infinite
 * centre means the middle of the painted area. Stops (0..1, one per colour) may be null to spread
 * the colours evenly.
 */
public final class SweepGradientBrush extends ShaderBrush {
    public final long center;
    public final List colors;
    public final List stops;

    public SweepGradientBrush(long center, List colors, List stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public Shader createShader(long size) {
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        // An unspecified (infinite) centre is the middle of the area.
        if (Float.isInfinite(x) || Float.isInfinite(y)) {
            x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
            y = Float.intBitsToFloat((int) size) / 2f;
        }
        GradientUtils.validateStops(colors, stops);
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new SweepGradient(x, y, GradientUtils.toColorIntArray(colors), positions);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SweepGradientBrush)) {
            return false;
        }
        SweepGradientBrush brush = (SweepGradientBrush) other;
        return center == brush.center && colors.equals(brush.colors) && java.util.Objects.equals(stops, brush.stops);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(center, colors, stops);
    }

    @Override
    public String toString() {
        return "SweepGradient(center=" + Offset.packedToString(center) + ", colors=" + colors + ", stops=" + stops + ")";
    }
}
