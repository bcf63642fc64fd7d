/*
 * Turns two packed points and a colour array into a platform LinearGradient when a shader is asked
 * for.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/** Colours spread evenly along the line from start to end (packed offsets). */
public final class LinearShader extends ShaderBrush {
    public final long start;
    public final long end;
    public final int[] colors;

    public LinearShader(long start, long end, int[] colors) {
        this.start = start;
        this.end = end;
        this.colors = colors;
    }

    @Override
    public Shader createShader(long size) {
        // Null positions spread the colours evenly; CLAMP paints the first and last colour past
        // either end of the line.
        return new LinearGradient(NativeCanvas.x(start), NativeCanvas.y(start), NativeCanvas.x(end), NativeCanvas.y(end),
                colors, null, Shader.TileMode.CLAMP);
    }
}
