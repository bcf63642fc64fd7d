/*
 * Draws a word-highlight layer under a row of words each time invoke runs on a DrawContext. Unless
 * the style's bg is "none", it first fills one rounded rectangle that spans the points; for an
 * animated "grow" it spans only the points up to index. Then, when lit is "box" or "slide", it
 * draws a second rounded rectangle at the bounds PlayerWidgets.computeBounds gives for index.
 * Under "slide", that second rectangle moves from the previous word's bounds. All inputs are fixed
 * at construction, and a() forwards to invoke.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BarAnimationAction implements Callback3, wf1 {
    public final SubBlocks barStyle;
    public final boolean animated;
    public final ArrayList points;
    public final int index;
    public final double barHeight;
    public final double baseline;
    public final double scale;
    public final float strokeWidth;
    public final long colorTime;
    public final float opacity;
    public final float tint;
    public final double progressValue;
    public final java.util.List segments;
    public final double easingValue;
    public final long duration;


    public BarAnimationAction(SubBlocks style, boolean animated, ArrayList points, int index, double barHeight, double baseline, double scale, float strokeWidth, long colorTime, float opacity, float tint, double progressValue, List segments, double easingValue, long duration) {
        this.barStyle = style;
        this.animated = animated;
        this.points = points;
        this.index = index;
        this.barHeight = barHeight;
        this.baseline = baseline;
        this.scale = scale;
        this.strokeWidth = strokeWidth;
        this.colorTime = colorTime;
        this.opacity = opacity;
        this.tint = tint;
        this.progressValue = progressValue;
        this.segments = segments;
        this.easingValue = easingValue;
        this.duration = duration;


    }

    @Override
    public final Object invoke(Object drawBehind) {
        DrawContext g = (DrawContext) drawBehind;
        // getClass() throws a NullPointerException on a null draw scope before anything is drawn.
        g.getClass();
        SubBlocks style = this.barStyle;
        String fillMode = style.bg;
        double modePadding = style.radius;
        String glowStyle = style.lit;
        // filled is true when bg is "none", and in that case the background block is skipped.
        boolean filled = ErrorMapper.objectsEqual(fillMode, "none");
        boolean animated = this.animated;
        ArrayList points = this.points;
        int idx = this.index;
        double barWidth = this.barHeight;
        double y = this.baseline;
        double panelWidth = this.scale;
        float opacity = this.strokeWidth;
        long strokeColor = this.colorTime;
        float fillAlpha = this.opacity;
        float glowAlpha = this.tint;
        if (!filled) {
            Iterable iterable;
            // An animated "grow" background covers only points 0 through index, so it widens as
            // the index advances.
            if (ErrorMapper.objectsEqual(fillMode, "grow") && animated) {
                iterable = points.subList(0, idx + 1);
            } else {
                iterable = points;
            }
            Iterator iterator = iterable.iterator();
            // An empty point list calls i61.h() and returns null rather than Unit.INSTANCE.
            if (!iterator.hasNext()) {
                i61.h();
                return null;
            }
            double minX = ((Number) ((yy2) iterator.next()).i).doubleValue();
            while (iterator.hasNext()) {
                minX = Math.min(minX, ((Number) ((yy2) iterator.next()).i).doubleValue());
            }
            // Each edge pads the extremes by 0.32 of barHeight and is rounded. For example,
            // barHeight 50 with smallest i 100 and largest j 300 gives left 84, right 316, top
            // round(baseline - 4) and height 58.
            double left = Math.round(minX - (0.32d * barWidth));
            iterator = iterable.iterator();
            if (!iterator.hasNext()) {
                i61.h();
                return null;
            }
            double maxX = ((Number) ((yy2) iterator.next()).j).doubleValue();
            while (iterator.hasNext()) {
                maxX = Math.max(maxX, ((Number) ((yy2) iterator.next()).j).doubleValue());
            }

            double right = Math.round(maxX + (0.32d * barWidth));
            double top = Math.round(y - (0.08d * barWidth));
            double height = Math.round(barWidth * 1.16d);
            filled = ErrorMapper.objectsEqual(fillMode, "box");
            double radius;
            // "box" uses the style radius times scale as the corner radius. Any other bg uses half
            // the height, which gives a pill shape (29 for height 58).
            if (filled) {
                radius = modePadding * panelWidth;
            } else {
                radius = height / 2;
            }
            // The alpha is opacity times tint, applied to colorTime; strokeWidth goes in the
            // argument slot after the radius.
            long fillColor = ColorValue.withAlpha(fillAlpha * glowAlpha, strokeColor);
            PlayerWidgets.drawRoundedRect(g, left, top, right - left, height, radius, opacity, fillColor);

        }
        if (ErrorMapper.objectsEqual(glowStyle, "box") || ErrorMapper.objectsEqual(glowStyle, "slide")) {
            yy2 bounds = PlayerWidgets.computeBounds(points, barWidth, idx);
            double aX = ((Number) bounds.i).doubleValue();
            double aY = ((Number) bounds.j).doubleValue();
            // "slide" past the first word blends from the previous bounds by the progressFraction
            // of the time since this word's segment start. For example, fraction 0.25 moving from
            // x 100 to x 200 gives 125.
            if (ErrorMapper.objectsEqual(glowStyle, "slide") && idx > 0) {
                yy2 previousBounds = PlayerWidgets.computeBounds(points, barWidth, idx - 1);
                double bX = ((Number) previousBounds.i).doubleValue();
                double bY = ((Number) previousBounds.j).doubleValue();
                double segment = ((WordTiming) this.segments.get(idx)).start;
                double strokeAlpha = PlayerWidgets.progressFraction(this.progressValue - segment, 0.14d);
                aX = ((aX - bX) * strokeAlpha) + bX;
                aY = ((aY - bY) * strokeAlpha) + bY;
            }
            float fade;
            // A sliding highlight past the first word stays at full fade; otherwise an animated
            // highlight fades in from easingValue.
            if (animated && (!ErrorMapper.objectsEqual(glowStyle, "slide") || idx <= 0)) {
                fade = PlayerWidgets.progressFraction(this.easingValue, 0.18d);
            } else {
                fade = 1.0f;
            }
            // The highlight starts 0.02 of barHeight past baseline and is 0.98 of barHeight tall
            // (1 and 49 for 50). i goes to the x slot and j to the width slot, matching how the
            // background call passes right - left.
            y = this.baseline + (barWidth * 0.02d);
            double top = Math.round(y);
            double yr = aY;
            double cX = aX;
            double height = Math.round(barWidth * 0.98d);
            double lineWidth = modePadding * panelWidth;
            // The alpha is the smaller of tint and fade, times opacity, applied to the color held
            // in duration.
            long glowColor = ColorValue.withAlpha(Math.min(glowAlpha, fade) * fillAlpha, this.duration);
            PlayerWidgets.drawRoundedRect(g, cX, top, yr, height, lineWidth, opacity, glowColor);

        }
        return Unit.INSTANCE;
    }

    /** {@link #invoke} under the name the karaoke player's draw blocks are called by. */
    @Override
    public Object a(Object drawBehind) {
        return invoke(drawBehind);
    }
}
