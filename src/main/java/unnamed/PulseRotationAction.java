/*
 * Graphics-layer callback that rotates a subtitle layer by the negated style angle. It sets the
 * transform origin from the captured scale and factor, the current state value and the layer size.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PulseRotationAction implements Callback3 {
    public final SubtitleStyle params;
    public final double scale;
    public final float factor;
    public final MutableState valueState;

    public PulseRotationAction(SubtitleStyle params, double scale, float factor, MutableState valueState) {
        this.params = params;
        this.scale = scale;
        this.factor = factor;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext2 drawContext = (DrawContext2) obj;
        drawContext.getClass();
        SubtitleStyle subtitleStyle = this.params;
        double rotation = subtitleStyle.rotate;
        // With a zero rotation, neither the rotation nor the origin is changed.
        if (rotation != 0.0d) {
            drawContext.setRotation(-((float) rotation));
            double value = ((Number) this.valueState.getValue()).floatValue();
            int alignment = subtitleStyle.align;
            // The offset depends on align. 5 gives half the value, floored; 8 gives marginV; any
            // other align gives value minus marginV. For example, value 100 and marginV 20 give
            // 50, 20 and 80.
            double offset = alignment != 5 ? alignment != 8 ? value - subtitleStyle.marginV : subtitleStyle.marginV : Math.floor(value / 2.0d);
            // Origin x is scale times factor divided by the layer width, and origin y is factor
            // times offset divided by the layer height, each clamped to 0..1. For example, scale
            // 50, factor 2 and width 400 give x = 0.25.
            float factor = this.factor;
            // The layer size is packed as (width << 32) | height, both halves holding float bits.
            drawContext.setTransformOrigin(TransformOrigins.of(MathUtil.clamp((float) (this.scale * factor / Float.intBitsToFloat((int) (drawContext.size >> 32))), 0.0f, 1.0f), MathUtil.clamp((float) ((((double) factor) * offset) / ((double) Float.intBitsToFloat((int) (drawContext.size & 4294967295L)))), 0.0f, 1.0f)));
        }
        return UnitValue.INSTANCE;
    }
}
