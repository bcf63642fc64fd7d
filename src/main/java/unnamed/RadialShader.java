package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import java.util.List;

/** Colours ({@link ColorValue}s) spread evenly from a centre (packed offset) out to a radius in pixels. */
public final class RadialShader extends ShaderBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialShader(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Shader createShader(long size) {
        return new RadialGradient(NativeCanvas.x(center), NativeCanvas.y(center), Math.max(radius, 0.01f),
                PortraitKt.argb(colors), null, Shader.TileMode.CLAMP);
    }
}
