package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

/** Colours swept once around a centre (packed offset), each stop a fraction of the turn with its colour. */
public final class SweepShader extends ShaderBrush {
    public final long center;
    public final int[] colors;
    public final float[] stops;

    public SweepShader(long center, int[] colors, float[] stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public Shader createShader(long size) {
        return new SweepGradient(NativeCanvas.x(center), NativeCanvas.y(center), colors, stops);
    }
}
