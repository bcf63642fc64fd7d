package unnamed;

import android.graphics.Canvas;

/**
 * Node of {@link VeilModifierElement}: draws its content faded and scaled about its centre by the
 * element's {@link MutableTransformState}.
 */
public final class VeilModifierNode extends bj2 implements DrawModifier {
    public VeilAnimation veilAnimation;
    public EnterSpec enter;
    public ExitSpec exit;
    public MutableTransformState mutableTransformState;

    @Override
    public void draw(DrawContext scope) {
        drawWith(scope, this.mutableTransformState);
    }

    /** Draws scope's content faded and scaled about its centre by state. */
    static void drawWith(DrawContext scope, MutableTransformState state) {
        Canvas canvas = scope.canvas;
        int save = canvas.save();
        canvas.scale(state.scale, state.scale, scope.width / 2f, scope.height / 2f);
        if (state.alpha < 1f) {
            canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(state.alpha * 255));
        }
        scope.drawContent();
        canvas.restoreToCount(save);
    }
}
