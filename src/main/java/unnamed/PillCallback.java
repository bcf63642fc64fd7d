/*
 * A draw callback: the constructor keeps the bar's place and size, the unit that scales gaps and
 * corners, the colour and the played fraction, and a() draws them onto the DrawContext it is
 * handed. Every style paints its unplayed part in one track colour taken from the bar's colour.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws the progress bar above a lyric line (in the picture's pixels, times the player's scale):
 * "pill" a round-ended track with the played part filled, "blocks" twenty blocks lit up to the
 * progress, anything else a thin round-ended bar.
 */
public final class PillCallback implements wf1 {
    private final String type;
    private final double unit;
    private final float scale;
    private final double x;
    private final double y;
    private final double width;
    private final double height;
    private final double time;
    private final double duration;
    private final long color;
    private final double progress;

    public PillCallback(String type, double unit, float scale, double x, double y, double width, double height,
            double time, double duration, long color, double progress) {
        this.type = type;
        this.unit = unit;
        this.scale = scale;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.time = time;
        this.duration = duration;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public Object a(Object argument) {
        DrawContext scope = (DrawContext) argument;
        // The track keeps the colour's channels but with 30% of its alpha, so an opaque colour
        // gives a track at alpha 0.3.
        long track = ColorValue.withAlpha(0.3f * ColorValue.alpha(color), color);
        if ("blocks".equals(type)) {
            int count = 20;
            // The gap is three units but never under one pixel; with width 200 and unit 1 the gap
            // is 3 and each block is (200 - 19 * 3) / 20 = 7.15 wide.
            double gap = Math.max(1.0, 3.0 * unit);
            double block = (width - gap * (count - 1)) / count;
            // With progress 0.42, round(8.4) = 8 blocks take the full colour and the other 12 the
            // track colour.
            int lit = (int) Math.round(progress * count);
            for (int i = 0; i < count; i++) {
                PlayerWidgets.drawRoundedRect(scope, x + i * (block + gap), y, block, height, 3.0 * unit, scale,
                        i < lit ? color : track);
            }
        } else {
            // A corner radius of half the height makes both ends fully round.
            PlayerWidgets.drawRoundedRect(scope, x, y, width, height, height / 2.0, scale, track);
            if (progress > 0.0) {
                // The fill is at least as wide as the bar is high, so a small progress still shows
                // one whole round cap; at progress 0 only the track is drawn.
                PlayerWidgets.drawRoundedRect(scope, x, y, Math.max(height, width * progress), height, height / 2.0, scale, color);
            }
        }
        return Unit.INSTANCE;
    }
}
