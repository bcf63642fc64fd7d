package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Draws the glow behind a bottom-bar icon (kind 0, the one kind; a draw-behind block): a disc of the
 * accent colour over the whole area, as strong as the glow state's value (0 off, 1 the active tab's).
 */
public final class GlowDrawLambda implements UnaryFunction {
    private final State glow;

    public GlowDrawLambda(State glow, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown glow kind " + kind);
        }
        this.glow = glow;
    }

    @Override
    public Object invoke(Object scope) {
        float strength = ((Number) glow.getValue()).floatValue();
        if (strength > 0f) {
            // Radius half the smaller side, centred, filled.
            DrawContext.drawCircle(((DrawScope) scope).context, ThemePresets.getCurrentTheme().accent, 0f, 0L, strength * 0.18f, null, 2 | 4 | 16);
        }
        return Unit.INSTANCE;
    }
}
