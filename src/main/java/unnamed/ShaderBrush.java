package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints through an Android shader (gradients): the shader is made for the size of
 * the area being painted, so offsets given as infinity can stretch to that area's edges.
 */
public abstract class ShaderBrush implements Fill {

    /** The shader for an area of the given packed size (width float bits high, height low). */
    public abstract Shader createShader(long size);
}
