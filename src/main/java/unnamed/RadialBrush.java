package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import java.util.List;

/**
 * A radial gradient paint: the colours ({@link ColorValue}s, evenly spaced) run from the centre
 * (packed offset in pixels) out to the radius, and the last one continues beyond it.
 */
public final class RadialBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    /** The android shader of the gradient. */
    public Shader shader() {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object color = colors.get(i);
            argb[i] = ColorValue.toArgb(color instanceof ColorValue ? ((ColorValue) color).value : ((Number) color).longValue());
        }
        return new RadialGradient(NativeCanvas.x(center), NativeCanvas.y(center), Math.max(radius, 0.01f), argb, null,
                Shader.TileMode.CLAMP);
    }
}
