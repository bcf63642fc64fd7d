/*
 * Keeps the arguments of one PlayerWidgets.drawWaveBars call so it can be repeated with the same
 * values when it is invoked with a composer. Each value is stored unchanged by the constructor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a lyric line's wave or voice bars again with the same arguments when their group
 * restarts (variant 0 from the wave's exit, 1 from the others').
 */
public final class WaveBarsRestart implements Function2 {
    private final String type;
    private final ListItem item;
    private final ArrayList bars;
    private final double top;
    private final int textSize;
    private final double time;
    private final double start;
    private final double end;
    private final EasingType levels;
    private final float scale;
    private final float alpha;
    private final int changed;
    private final int variant;

    public WaveBarsRestart(String type, ListItem item, ArrayList bars, double top, int textSize, double time, double start,
            double end, EasingType levels, float scale, float alpha, int changed, int variant) {
        this.type = type;
        this.item = item;
        this.bars = bars;
        this.top = top;
        this.textSize = textSize;
        this.time = time;
        this.start = start;
        this.end = end;
        this.levels = levels;
        this.scale = scale;
        this.alpha = alpha;
        this.changed = changed;
        this.variant = variant;
    }

    /**
     * The first argument is the composer the restart hands in, cast to vh1; the second is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get bit 1 ORed in and go through
        // ComposeUtils.updateChangedFlags before the redraw, so the repeat call receives adjusted
        // flags, not the originals.
        PlayerWidgets.drawWaveBars(type, item, bars, top, textSize, time, start, end, levels, scale, alpha, (vh1) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
