/*
 * Draw callback for a round spinner. It draws optional expanding pulse rings, then a soft glow,
 * then a rotated core of three layered radial gradients, plus an accent overlay while loading.
 * Sizes derive from half the shorter side of the draw area. The three State values drive the pulse
 * phase, the core scale and the rotation, so each redraw reflects their current values.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.State;

public final class SpinnerDrawer2 implements Callback3 {

    public SpinnerDrawer2(boolean pulseEnabled, boolean ringEnabled, long color, boolean isLoading,
                          State alphaState, State scaleState, State rotationState,
                          long startColor, long midColor, long endColor) {
        this.ringEnabled = ringEnabled;
        this.pulseEnabled = pulseEnabled;
        this.color = color;
        this.isLoading = isLoading;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.rotationState = rotationState;
        this.startColor = startColor;
        this.midColor = midColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object param) {
        long startColor = this.startColor;
        long midColor = this.midColor;
        long endColor = this.endColor;

        DrawContext ctx = (DrawContext) param;
        // Half the shorter side is the base size; a 200 by 120 area gives 60.
        float size = SizeSpec.minDimension(ctx.getSize()) / 2f;
        long center = ctx.getCenter();

        if (ringEnabled && pulseEnabled) {
            // Draws two rings half a cycle apart. With alphaState at 0.8 the phases are 0.8 and
            // 0.3, giving alpha 0.07 with scale 1.06 and alpha 0.245 with scale 0.835, so the
            // rings fade as they grow.
            List offsets = CollectionUtils2.listOf(new Float[]{0f, 0.5f});
            Iterator it = offsets.iterator();
            while (it.hasNext()) {
                float offset = ((Number) it.next()).floatValue();
                float alphaVal = ((Number) alphaState.getValue()).floatValue();
                float phase = (offset + alphaVal) % 1f;
                float alpha = (1f - phase) * 0.35f;
                float scale = 0.7f + phase * 0.45f;
                DrawContext.drawCircleWithColor(ctx, ColorValue.withAlpha(alpha, color),
                        size * scale, center, 0f,
                        new DrawSettings(ctx.toPx(2f), 0f, 0, 0, null, 30), 104);
            }
        }

        float radius = size * 0.7f;
        float scaleValue = ((Number) scaleState.getValue()).floatValue();
        // The core radius is 70 percent of the base, scaled by 0.92 to 1.14 as scaleState goes
        // from 0 to 1. With a base of 60 and scale 1 it is 42 times 1.14, about 47.9.
        float coreRadius = radius * (0.92f + 0.22f * scaleValue);
        // The glow is fainter while loading, 0.18 alpha against 0.45.
        float baseAlpha = isLoading ? 0.18f : 0.45f;
        List gradientA = CollectionUtils2.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(baseAlpha, color)), new ColorValue(ColorValue.TRANSPARENT)});
        // The glow gradient and its circle both use the same radius, coreRadius times 1.35 to 1.85
        // as scaleState goes from 0 to 1.
        float glowSize = coreRadius * (1.35f + 0.5f * ((Number) scaleState.getValue()).floatValue());
        DrawContext.drawCircleWithBrush(ctx, new RadialBrush(gradientA, center, glowSize),
                coreRadius * (1.35f + 0.5f * ((Number) scaleState.getValue()).floatValue()), center, 0f, 120);

        // Rotation applies only when the ring is enabled; otherwise the core is drawn unrotated.
        float rotation = ringEnabled ? ((Number) rotationState.getValue()).floatValue() : 0f;
        PaintState ps = ctx.getPaintState();
        // the canvas state is saved before rotating and restored when drawing is done
        long saved = ps.getSize();
        // The restore sits in finally, so the rotation is undone even if a draw call throws.
        ps.getCanvas().save();
        try {
            ((NativeCanvas) ps.transform).rotate(rotation, center);
            List gradientB = CollectionUtils2.listOf(new ColorValue[]{new ColorValue(color), new ColorValue(startColor)});
            DrawContext.drawCircleWithBrush(ctx, new RadialBrush(gradientB, center, coreRadius), coreRadius, center, 0f, 120);

            // Offsets are packed like center, with the first coordinate in the high 32 bits as
            // float bits and the second in the low 32 bits. This highlight sits 0.4 and 0.5 core
            // radii beyond the center, and the next one sits 0.3 and 0.4 radii before it.
            long offsetA = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(center >> 32)) + coreRadius * 0.4f) << 32
                    | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(center & 0xffffffffL)) + coreRadius * 0.5f) & 0xffffffffL);
            List gradientC = CollectionUtils2.listOf(new ColorValue[]{new ColorValue(midColor), new ColorValue(ColorValue.TRANSPARENT)});
            DrawContext.drawCircleWithBrush(ctx, new RadialBrush(gradientC, offsetA, coreRadius * 1.2f), coreRadius, center, 0f, 120);

            long offsetB = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(center >> 32)) - 0.3f * coreRadius) << 32
                    | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(center & 0xffffffffL)) - coreRadius * 0.4f) & 0xffffffffL);
            List gradientD = CollectionUtils2.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.9f, endColor)), new ColorValue(ColorValue.TRANSPARENT)});
            DrawContext.drawCircleWithBrush(ctx, new RadialBrush(gradientD, offsetB, coreRadius * 1.1f), coreRadius, center, 0f, 120);
        } finally {
            CanvasRestore.restore(ps, saved);
        }

        // While loading, a wash of the current theme accent at 0.45 alpha covers the core.
        if (isLoading) {
            DrawContext.drawCircleWithColor(ctx, ColorValue.withAlpha(0.45f, ThemePresets.getCurrentTheme().accent),
                    coreRadius, center, 0f, null, 120);
        }
        return Unit.INSTANCE;
    }

    public final boolean ringEnabled;
    public final boolean pulseEnabled;
    public final long color;
    public final boolean isLoading;
    public final State alphaState;
    public final State scaleState;
    public final State rotationState;
    public final long startColor;
    public final long midColor;
    public final long endColor;
}
