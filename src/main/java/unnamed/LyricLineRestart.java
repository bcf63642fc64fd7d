/*
 * Keeps every argument of one drawLyricLine call so the lyric line can be drawn again unchanged
 * when the composition restarts it. invoke supplies the new composer and ignores its second
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a lyric line's player widget or tag again with the same arguments when its group
 * restarts (variant 0 from the player's exit, 1 from the tag's).
 */
public final class LyricLineRestart implements Function2 {
    private final String preset;
    private final ListItem item;
    private final SubtitleStyle style;
    private final float scale;
    private final double time;
    private final double duration;
    private final int width;
    /**
     * The position values are passed through exactly as captured; nothing here recomputes them
     * from width or time.
     */
    private final double baseY;
    private final double centreX;
    private final float alpha;
    private final int changed;
    private final int variant;

    public LyricLineRestart(String preset, ListItem item, SubtitleStyle style, float scale, double time, double duration,
            int width, double baseY, double centreX, float alpha, int changed, int variant) {
        this.preset = preset;
        this.item = item;
        this.style = style;
        this.scale = scale;
        this.time = time;
        this.duration = duration;
        this.width = width;
        this.baseY = baseY;
        this.centreX = centreX;
        this.alpha = alpha;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go in constructor order, with the composer placed before the flags. The stored
        // flags get their lowest bit set before updateChangedFlags, the same as in the block
        // restart.
        PlayerWidgets.drawLyricLine(preset, item, style, scale, time, duration, width, baseY, centreX, alpha, (vh1) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
