package unnamed;

import android.graphics.Shader;
import kotlin.jvm.functions.Function0;

/**
 * Makes the shader of a {@link ShaderBrush} fill for one packed size, when first asked for
 * (StyledTextPaint wraps it in a {@link LazyValue}, so it runs at most once per brush and size).
 */
public final class ShaderFactory implements Function0<Shader> {
    private final Fill fill;
    private final long size;

    public ShaderFactory(Fill fill, long size) {
        this.fill = fill;
        this.size = size;
    }

    @Override
    public Shader invoke() {
        return ((ShaderBrush) fill).createShader(size);
    }
}
