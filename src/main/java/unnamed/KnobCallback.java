/*
 * Paints a seek bar and a button row onto the DrawContext passed to a(): the track, its played
 * part, a knob at the progress point, a filled circle scaled from the player's circle, then every
 * player icon. All model coordinates are multiplied by scale before drawing, and both circles use
 * alpha.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws the music player widget under a lyric line: the seek bar with its played part and knob at
 * the progress, and the row of buttons, the middle one (pause) on a filled circle.
 */
public final class KnobCallback implements wf1 {
    private final double x;
    private final double y;
    private final double width;
    private final double height;
    private final float scale;
    private final long trackColor;
    private final float alpha;
    private final double progress;
    private final Player player;
    private final long playedColor;
    private final long iconColor;

    public KnobCallback(double x, double y, double width, double height, float scale, long trackColor, float alpha,
            double progress, Player player, long playedColor, long iconColor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.trackColor = trackColor;
        this.alpha = alpha;
        this.progress = progress;
        this.player = player;
        this.playedColor = playedColor;
        this.iconColor = iconColor;
    }

    @Override
    public Object a(Object argument) {
        DrawContext scope = (DrawContext) argument;
        // A corner radius of half the height gives the bar round ends.
        PlayerWidgets.drawRoundedRect(scope, x, y, width, height, height / 2.0, scale, trackColor);
        // The played part is the track width times progress; for example, progress 0.5 on width
        // 200 fills 100 units.
        PlayerWidgets.drawRoundedRect(scope, x, y, width * progress, height, height / 2.0, scale, playedColor);
        // Packs x's float bits into the high 32 bits and y's into the low; the mask stops a
        // negative y's sign extension from overwriting x.
        long knob = ((long) Float.floatToRawIntBits((float) ((x + width * progress) * scale)) << 32)
                | (Float.floatToRawIntBits((float) ((y + height / 2.0) * scale)) & 0xFFFFFFFFL);
        DrawContext.drawCircle(scope, playedColor, (float) (player.knob * scale), knob, alpha, null, 16);
        double[] circle = player.circle;
        long centre = ((long) Float.floatToRawIntBits((float) (circle[0] * scale)) << 32)
                | (Float.floatToRawIntBits((float) (circle[1] * scale)) & 0xFFFFFFFFL);
        DrawContext.drawCircle(scope, playedColor, (float) (circle[2] * 0.8 * scale), centre, alpha, null, 16);
        for (Object item : player.icons) {
            ButtonSpec button = (ButtonSpec) item;
            // The pause icon takes iconColor so it contrasts with the playedColor circle beneath
            // it.
            PlayerWidgets.drawSvgPath(scope, button.name, button.x, button.y, button.size, scale,
                    "pause".equals(button.name) ? iconColor : playedColor);
        }
        return Unit.INSTANCE;
    }
}
