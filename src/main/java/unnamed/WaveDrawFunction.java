/*
 * Draws one of two things, chosen by the constructor that set mode. Mode 0 renders an icon from
 * filled paths, stroked paths and circles on a 24-unit grid, cross-fading between a flat accent
 * colour and a theme gradient by fraction. Mode 1 applies alpha, uniform scale and a vertical
 * offset to a drawing layer from three value holders. invoke returns Unit in both modes.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Path;

import java.util.List;

public final class WaveDrawFunction implements UnaryFunction {
    /**
     * Set to 1 by the holder constructor and to 0 by the list constructor; invoke treats any mode
     * other than 0 as the layer branch.
     */
    public final int mode;

    /**
     * In mode 0 this is the blend weight of the gradient layer against the accent layer; in mode 1
     * it multiplies the vertical offset.
     */
    public final float fraction;

    public final Object firstParam;

    public final Object secondParam;

    public final Object thirdParam;

    public WaveDrawFunction(final FloatHolder first, final FloatHolder second, final DoubleHolder third, final float fraction) {
        this.mode = 1;
        this.firstParam = first;
        this.secondParam = second;
        this.thirdParam = third;
        this.fraction = fraction;
    }

    /**
     * Mode 0: the first list holds paths drawn filled, the second paths drawn with the stroke
     * settings, and the icon spec supplies the circles.
     */
    public WaveDrawFunction(final float fraction, final List firstParam, final List secondParam, final IconSpec thirdParam) {
        this.mode = 0;
        this.fraction = fraction;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.thirdParam = thirdParam;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final Iterable iterable = (Iterable) this.firstParam;
                final Iterable iterable2 = (Iterable) this.secondParam;
                final IconSpec layout = (IconSpec) this.thirdParam;
                final DrawContext scope = (DrawContext) o;
                scope.getClass();
                // The scale fits the 24-unit design grid to the smaller side of the canvas; for
                // example, a 48 by 60 canvas gives 2.
                final float n = SizeSpec.minDimension(scope.getSize()) / 24.0f;
                final ColorValue[] array = new ColorValue[2];
                array[0] = new ColorValue(ThemePresets.getCurrentTheme().gradientStart);
                array[1] = new ColorValue(ThemePresets.getCurrentTheme().gradientEnd);
                final List i = CollectionUtils2.listOf(array);
                // Two floats are packed into one long with x in the high 32 bits and y in the low
                // 32. The gradient therefore runs from (0, 0) to (24, 24), the grid's diagonal,
                // before scaling.
                final long l = (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) | (long) Float.floatToRawIntBits(0.0f) << 32;
                final float n2 = 24.0f;
                final LinearGradientBrush m = new LinearGradientBrush(i, null, l, (long) Float.floatToRawIntBits(n2) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL));
                final PaintState drawContext = scope.getPaintState();
                final long b = drawContext.getSize();
                // The canvas is saved before scaling and restored in the finally block with the
                // saved size, so the scale does not leak past this call even if drawing throws.
                drawContext.getCanvas().save();
                try {
                    drawContext.transform.scale(n, n, 0L);
                    final DrawSettings ay = new DrawSettings(1.7f, 0.0f, 1, 1, null, 18);
                    final float fraction = this.fraction;
                    // The accent layer is drawn with weight 1 minus fraction: fills at 16% of
                    // that, strokes and circles at full weight. For example, fraction 0.25 gives
                    // 0.75, so fills use 0.12.
                    if (fraction < 1.0f) {
                        final float n3 = 1.0f - fraction;
                        for (final Path zb : (Iterable<Path>) iterable) {
                            DrawContext.drawPath(scope, zb, ThemePresets.getCurrentTheme().accent, n3 * 0.16f, null, 56);
                        }
                        for (final Path zb2 : (Iterable<Path>) iterable2) {
                            DrawContext.drawPath(scope, zb2, ThemePresets.getCurrentTheme().accent, n3, ay, 48);
                        }
                        for (final IconDot lg : (List<IconDot>) layout.circles) {
                            final float floatValue = ((Number) lg.first).floatValue();
                            final float floatValue2 = ((Number) lg.second).floatValue();
                            // Each circle's centre packs first as x in the high bits and second as
                            // y in the low bits; third is the radius.
                            DrawContext.drawCircle(scope, ThemePresets.getCurrentTheme().accent, ((Number) lg.third).floatValue(), (Float.floatToRawIntBits(floatValue2) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(floatValue) << 32), n3, null, 112);
                        }
                    }
                    final float k = this.fraction;
                    // The gradient layer uses weight fraction, with fills at 55% of it. Both
                    // layers draw when fraction is strictly between 0 and 1; at 0 only the accent
                    // layer draws, and at 1 only the gradient layer.
                    if (k > 0.0f) {
                        for (final Path zb3 : (Iterable<Path>) iterable) {
                            // Each filled path gets a freshly built brush with the same colours
                            // and end points as m.
                            final ColorValue[] array2 = new ColorValue[2];
                            array2[0] = new ColorValue(ThemePresets.getCurrentTheme().gradientStart);
                            array2[1] = new ColorValue(ThemePresets.getCurrentTheme().gradientEnd);
                            final List i2 = CollectionUtils2.listOf(array2);
                            final long l2 = (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) | (long) Float.floatToRawIntBits(0.0f) << 32;
                            final float n4 = 24.0f;
                            DrawContext.drawPath(scope, zb3, new LinearGradientBrush(i2, null, l2, (long) Float.floatToRawIntBits(n4) << 32 | (Float.floatToRawIntBits(n4) & 0xFFFFFFFFL)), k * 0.55f, null, 56);
                        }
                        for (final Path zb4 : (Iterable<Path>) iterable2) {
                            DrawContext.drawPath(scope, zb4, m, k, ay, 48);
                        }
                        for (final IconDot lg2 : (List<IconDot>) layout.circles) {
                            final float floatValue3 = ((Number) lg2.first).floatValue();
                            final float floatValue4 = ((Number) lg2.second).floatValue();
                            DrawContext.drawCircleWithBrush(scope, m, ((Number) lg2.third).floatValue(), (Float.floatToRawIntBits(floatValue4) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(floatValue3) << 32), this.fraction, 112);
                        }
                    }
                    return Unit.INSTANCE;
                }
                finally {
                    CanvasRestore.restore(drawContext, b);
                }
            }
            default: {
                final FloatHolder first = (FloatHolder) this.firstParam;
                final FloatHolder second = (FloatHolder) this.secondParam;
                final DoubleHolder third = (DoubleHolder) this.thirdParam;
                final DrawContext2 layer = (DrawContext2) o;
                layer.getClass();
                // Alpha comes from the first holder, and the second holder's value sets both scale
                // axes, so the scaling is always uniform.
                layer.setAlpha(first.value);
                layer.setScaleX(second.value);
                layer.setScaleY(second.value);
                final double i3 = third.value;
                final float fraction2 = this.fraction;
                // The layer moves down by third.value (pixels of the caption's picture) times the
                // fraction, its scale, for example -70 at scale 0.5 gives 35 up. Both scale axes
                // take second.value.
                layer.setTranslationY((float) (i3 * fraction2));
                return Unit.INSTANCE;
            }
        }
    }
}
