/*
 * Draws one frame of a spinner into a DrawContext: a filled outline, a rotated sweep-gradient dot
 * clipped to overlay, the outline stroke, a diagonal sheen clipped to painter, a faded polyline
 * inside an offscreen layer, and an optional radial glow. The packed long size is the pivot of
 * every rotation and the center of every gradient square. The State fields are read on each
 * invoke, so each call draws their current values.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.State;

public final class SpinnerDrawer implements Callback3 {
    public final OutlinePath painter;
    public final long accentColor;
    public final long size;
    public final OutlinePath overlay;
    public final float strokeWidth;
    public final List path;
    public final float base;
    /**
     * fade sets the stop spacing of the dot's sweep gradient; the stops stay ascending only while
     * fade is at most 0.25.
     */
    public final State fade;
    /**
     * bobble is subtracted from base for the dot's rotation only; the sheen uses base alone.
     */
    public final State bobble;
    /**
     * dotR is half the side of the sweep and mask squares, and the full side of the sheen square.
     */
    public final float dotR;
    /**
     * A hueA above zero turns the glow on and, multiplied by 0.55, sets its alpha; hueB scales the
     * glow's radius.
     */
    public final State hueA;
    public final State hueB;

    public SpinnerDrawer(OutlinePath painter, long accentColor, long size, OutlinePath overlay, float strokeWidth, PointList path, float base, State fade, State bobble, float dotR, State hueA, State hueB) {
        this.painter = painter;
        this.accentColor = accentColor;
        this.size = size;
        this.overlay = overlay;
        this.strokeWidth = strokeWidth;
        this.path = path;
        this.base = base;
        this.fade = fade;
        this.bobble = bobble;
        this.dotR = dotR;
        this.hueA = hueA;
        this.hueB = hueB;
    }

    @Override
    public final Object invoke(Object a) {
        DrawContext ctx = (DrawContext) a;
        long bgColor = ThemePresets.getCurrentTheme().card;
        OutlinePath libPainter = this.painter;
        DrawContext.drawOutline(ctx, libPainter, bgColor, 0.0F, null, 60);
        // Example with R = 0.1: stops at 0, 0.1, 0.2, 0.3, 0.4 and 1 give clear, highlight,
        // accent, highlight, clear, clear, which confines the band to the first 40% of the sweep.
        float R = ((Number) fade.getValue()).floatValue();
        long clear = ColorValue.FADE_COLOR;
        ValuePair[] stops = new ValuePair[6];
        stops[0] = new ValuePair(0.0F, new ColorValue(clear));
        stops[1] = new ValuePair(R, new ColorValue(ThemeColors.highlight()));
        stops[2] = new ValuePair(R * 2.0F, new ColorValue(accentColor));
        stops[3] = new ValuePair(3.0F * R, new ColorValue(ThemeColors.highlight()));
        stops[4] = new ValuePair(R * 4.0F, new ColorValue(clear));
        stops[5] = new ValuePair(1.0F, new ColorValue(clear));
        SweepShader sweep = PortraitKt.createTimedSpec(stops, this.size);

        // Every save below is matched by a restore, also when drawing throws.
        // Offsets and sizes are packed with x in the high and y in the low 32 bits.
        PaintState outer = ctx.getDrawState();
        long outerSize = outer.currentSize();
        outer.canvas().save();
        float angle;
        PaintState inner;
        long innerSize;
        try {
            ((PaintState) ((TransformState) outer.transform).owner).canvas().clipPath(this.overlay);
            // Example: base 90 and bobble 15 give an angle of 75.
            angle = this.base - ((Number) this.bobble.getValue()).floatValue();
            inner = ctx.getDrawState();
            innerSize = inner.currentSize();
            inner.canvas().save();
        } catch (Throwable e) {
            CanvasRestore.restore(outer, outerSize);
            throw e;
        }
        int xBits;
        int yBits;
        float diameter;
        try {
            ((TransformState) inner.transform).rotate(angle, this.size);
            xBits = (int) (this.size >> 32);
            // Example: center (100, 50) and dotR 20 give a top-left corner of (80, 30) and a 40 by
            // 40 square, so the square is centered on size.
            float left = Float.intBitsToFloat(xBits) - this.dotR;
            yBits = (int) (this.size & 0xffffffffL);
            float top = Float.intBitsToFloat(yBits) - this.dotR;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            diameter = this.dotR * 2.0F;
            DrawContext.drawBrushRect(ctx, sweep, topLeft,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                    0.0F, null, 120);
        } catch (Throwable e) {
            // If drawing fails, the inner state is restored and the error is rethrown into the
            // inner catch, which also restores the outer state; both saves unwind whichever of
            // these steps throws.
            try {
                inner.canvas().restore();
                inner.setSize(innerSize);
                throw e;
            } catch (Throwable e2) {
                CanvasRestore.restore(outer, outerSize);
                throw e2;
            }
        }
        try {
            inner.canvas().restore();
            inner.setSize(innerSize);
        } catch (Throwable e) {
            CanvasRestore.restore(outer, outerSize);
            throw e;
        }
        // The outer state unwinds only after the inner one, mirroring the save order.
        outer.canvas().restore();
        outer.setSize(outerSize);

        // The outline stroke is drawn after the dot, so it lies on top of the dot's edge.
        DrawContext.drawOutline(ctx, libPainter, ThemePresets.getCurrentTheme().outline, 0.0F, new DrawSettings(this.strokeWidth, 0.0F, 0, 0, null, 30), 52);

        PaintState clipState = ctx.getDrawState();
        long clipSize = clipState.currentSize();
        clipState.canvas().save();
        PaintState rotated;
        long rotatedSize;
        try {
            ((PaintState) ((TransformState) clipState.transform).owner).canvas().clipPath(libPainter);
            rotated = ctx.getDrawState();
            rotatedSize = rotated.currentSize();
            rotated.canvas().save();
        } catch (Throwable e) {
            CanvasRestore.restore(clipState, clipSize);
            throw e;
        }
        try {
            ((TransformState) rotated.transform).rotate(this.base, this.size);
            // The sheen fades from clear to 35% highlight and back to clear.
            List sheen = ListHelpers.listOf(new ColorValue[]{new ColorValue(clear), new ColorValue(ColorValue.withAlpha(0.35F, ThemeColors.highlight())), new ColorValue(clear)});
            float half = this.dotR / 2.0F;
            // With dotR 20, half is 10, so the gradient runs from (cx-10, cy+10) to (cx+10, cy-10)
            // across a 20 by 20 square around the center.
            long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - half) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat(yBits) + half) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) + half) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat(yBits) - half) & 0xffffffffL;
            LinearShader linear = PortraitKt.createRange(start, end, sheen);
            long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - half) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat(yBits) - half) & 0xffffffffL;
            DrawContext.drawBrushRect(ctx, linear, topLeft,
                    (long) Float.floatToRawIntBits(this.dotR) << 32 | Float.floatToRawIntBits(this.dotR) & 0xffffffffL,
                    0.0F, null, 120);
        } catch (Throwable e) {
            try {
                rotated.canvas().restore();
                rotated.setSize(rotatedSize);
                throw e;
            } catch (Throwable e2) {
                CanvasRestore.restore(clipState, clipSize);
                throw e2;
            }
        }
        try {
            rotated.canvas().restore();
            rotated.setSize(rotatedSize);
        } catch (Throwable e) {
            CanvasRestore.restore(clipState, clipSize);
            throw e;
        }
        clipState.canvas().restore();
        clipState.setSize(clipSize);

        // An offscreen layer over the whole canvas holds the polyline and the mask, so the mask
        // composites against the line before the layer rejoins the canvas at the restore below.
        ctx.getDrawState().canvas().saveLayer(RectHelpers.fromOffsetAndSize(0L, ctx.size()), PaintFactory.newPaint());
        long lineColor = ColorValue.withAlpha(0.4F, ColorValue.LINE_COLOR);
        // The width is 1.2 dp converted to pixels, so the line scales with screen density.
        float lineWidth = ctx.dpToPx(1.2F);
        ctx.drawPolyline(this.path, lineColor, lineWidth);
        float maskAngle = this.base + 45.0F;
        PaintState maskState = ctx.getDrawState();
        long maskSize = maskState.currentSize();
        maskState.canvas().save();
        try {
            ((TransformState) maskState.transform).rotate(maskAngle, this.size);
            long edge = ColorValue.MASK_COLOR;
            // The mask color sits only near the ends (0 to 0.1 and 0.9 to 1) with clear in
            // between, and the sweep is turned to base plus 45.
            SweepShader mask = PortraitKt.createTimedSpec(new ValuePair[]{new ValuePair(0.0F, new ColorValue(edge)), new ValuePair(0.1F, new ColorValue(clear)), new ValuePair(0.9F, new ColorValue(clear)), new ValuePair(1.0F, new ColorValue(edge))}, this.size);
            float left = Float.intBitsToFloat(xBits) - this.dotR;
            float top = Float.intBitsToFloat(yBits) - this.dotR;
            DrawContext.drawBrushRect(ctx, mask,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                    0.0F, null, 56);
        } catch (Throwable e) {
            CanvasRestore.restore(maskState, maskSize);
            throw e;
        }
        maskState.canvas().restore();
        maskState.setSize(maskSize);
        ctx.getDrawState().canvas().restore();

        // The glow is skipped entirely when hueA is zero or negative.
        if (((Number) this.hueA.getValue()).floatValue() > 0.0F) {
            float spread = ((Number) this.hueB.getValue()).floatValue();
            ColorValue[] glow = new ColorValue[2];
            long highlight = ThemeColors.highlight();
            long glowColor = ColorValue.withAlpha(((Number) this.hueA.getValue()).floatValue() * 0.55F, highlight);
            glow[0] = new ColorValue(glowColor);
            glow[1] = new ColorValue(clear);
            List glowColors = ListHelpers.listOf(glow);
            float centerX = Float.intBitsToFloat(xBits);
            // Example: a 200 by 100 canvas with hueB 1 gives a center of (cx, 110), past the
            // canvas height, and a radius of 90.
            float centerY = Float.intBitsToFloat((int) (ctx.size() & 0xffffffffL)) * 1.1F;
            long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            float radius = Float.intBitsToFloat((int) (ctx.size() >> 32)) * 0.45F * spread;
            DrawContext.drawBrushRect(ctx, new RadialShader(glowColors, center, radius), 0L, 0L, 0.0F, null, 126);
        }
        return UnitValue.INSTANCE;
    }
}
