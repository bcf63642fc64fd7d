/*
 * Paints a karaoke progress widget onto a DrawContext from precomputed geometry. It draws a
 * rounded background box, a circle at the thumb with a pause icon over it, and then the segments
 * twice: first faded to 40% of the opacity, then clipped from the left end of the range to a point
 * set by slant. The durationNanos field fills the same colour argument of batchProc as the faded
 * colour, and is also passed to drawCircle. The a method forwards to invoke.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class KaraokeRenderer implements Callback, wf1 {
    public final KaraokeShape geometry;
    public final float scale;
    public final ListItem paint;
    public final float opacity;
    public final long durationNanos;
    public final long fadeTime;
    public final double slant;
    public KaraokeRenderer(KaraokeShape geometry, float scale, ListItem paint, float opacity, long durationNanos, long fadeTime, double slant) {
        this.geometry = geometry;
        this.scale = scale;
        this.paint = paint;
        this.opacity = opacity;
        this.durationNanos = durationNanos;
        this.fadeTime = fadeTime;
        this.slant = slant;
    }

    @Override public final Object invoke(Object obj) {
        DrawContext context = (DrawContext) obj;
        KaraokeShape geom = this.geometry;
        double[] container = geom.bounds;
        // Only the origin is rounded; width and height keep their fractions.
        double originX = Math.round(container[0]);
        double originY = Math.round(container[1]);
        double width = container[2];
        double height = container[3];
        // Half the height makes both ends fully round, e.g. height 40 gives radius 20.
        double cornerRadius = height / 2.0;
        PlayerWidgets.drawRoundedRect(context, originX, originY, width, height, cornerRadius, this.scale, ColorValue.withAlpha(this.opacity, TextAnimationsKt.parseHexColor(this.paint.box, 1.0f)));
        double[] thumb = geom.thumb;
        double iconSize = thumb[2];
        double scaleD = this.scale;
        // Thumb holds x, y and size in unscaled units; only the circle's centre and radius are
        // scaled here.
        float iconX = (float) (thumb[0] * scaleD);
        float iconY = (float) (thumb[1] * scaleD);
        // x in the high 32 bits, y in the low 32 bits
        long offset = (long) Float.floatToRawIntBits(iconX) << 32 | (Float.floatToRawIntBits(iconY) & 0xFFFFFFFFL);
        DrawContext.drawCircle(context, this.durationNanos, (float) (iconSize * scaleD), offset, 0.0f, null, 120);
        // The icon is 90% of the thumb size and centred on the thumb, e.g. size 20 gives an
        // 18-unit icon starting 9 left and 9 above the centre, passed unscaled with the scale.
        double iconSizeSub = thumb[2] * 0.9;
        double iconX0 = thumb[0];
        double halfIcon = iconSizeSub / 2.0;
        PlayerWidgets.drawSvgPath(context, "pause", iconX0 - halfIcon, thumb[1] - halfIcon, iconSizeSub, this.scale, ColorValue.withAlpha(this.opacity, TextAnimationsKt.parseHexColor(this.paint.color, 1.0f)));
        ArrayList parts = geom.segments;
        long fade = ColorValue.withAlpha(0.4f * this.opacity, this.fadeTime);
        PlayerWidgets.batchProc(context, parts, geom.radius, this.scale, fade);
        double[] slantBase = geom.range;
        double base = slantBase[0];
        double slantOffset = geom.radius;
        double leftSlant = base - slantOffset;
        float slantStart = (float) (leftSlant * scaleD);
        // The clip runs from range[0] - radius to that point plus slant times the span to range[1]
        // + radius; with range 10..90, radius 5 and slant 0.5 it is 5 to 50 before scaling, slant
        // 0 gives an empty clip and 1 the full span.
        float slantEnd = (float) (((slantBase[1] + slantOffset - leftSlant) * this.slant + leftSlant) * scaleD);
        // The canvas height is the low 32 bits of the packed size.
        float h = Float.intBitsToFloat((int) (context.getSize() & 0xFFFFFFFFL));
        // Restoring in finally drops the clip even if drawing throws, so later drawing on this
        // canvas is not clipped.
        int saved = context.canvas.save();
        try {
            context.canvas.clipRect(slantStart, 0.0f, slantEnd, h);
            PlayerWidgets.batchProc(context, parts, geom.radius, this.scale, this.durationNanos);
        } finally {
            context.canvas.restoreToCount(saved);
        }
        return Unit.INSTANCE;
    }

    /** {@link #invoke} under the name the karaoke player's draw blocks are called by. */
    @Override
    public Object a(Object obj) {
        return invoke(obj);
    }
}
