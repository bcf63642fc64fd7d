/*
 * Holds every argument of one drawLyricBlock call so that the composition can run the karaoke
 * line's drawing again unchanged. invoke takes the new composer and ignores its second argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the karaoke player's active line again with the same arguments when its group restarts. */
public final class LyricBlockRestart implements Function2 {
    private final List blocks;
    private final ListItem item;
    private final SubtitleStyle style;
    private final float scale;
    private final double time;
    private final int width;
    private final Callback3 onMeasure;
    private final double duration;
    private final EasingType levels;
    private final int changed;

    public LyricBlockRestart(List blocks, ListItem item, SubtitleStyle style, float scale, double time, int width,
            Callback3 onMeasure, double duration, EasingType levels, int changed) {
        this.blocks = blocks;
        this.item = item;
        this.style = style;
        this.scale = scale;
        this.time = time;
        this.width = width;
        this.onMeasure = onMeasure;
        this.duration = duration;
        this.levels = levels;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The fields go to drawLyricBlock in that method's own order, not the constructor's, so a
        // new parameter has to be placed correctly in both. The stored flags get their lowest bit
        // set before updateChangedFlags.
        PlayerWidgets.drawLyricBlock(time, duration, scale, width, ComposeUtils.updateChangedFlags(changed | 1), onMeasure,
                (vh1) composer, style, levels, item, blocks);
        return Unit.INSTANCE;
    }
}
