/*
 * A restart callback: the composer keeps it and calls it with a new composer when the bar's group
 * has to run again. It holds every argument of PlayerWidgets.drawPillProgress and passes them back
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws a lyric line's progress bar again with the same arguments when its group restarts. */
public final class PillProgressRestart implements Function2 {
    private final String type;
    private final SubtitleStyle style;
    private final float scale;
    private final double time;
    private final double duration;
    private final int width;
    private final double top;
    private final double centreX;
    private final long color;
    private final int changed;

    public PillProgressRestart(String type, SubtitleStyle style, float scale, double time, double duration, int width,
            double top, double centreX, long color, int changed) {
        this.type = type;
        this.style = style;
        this.scale = scale;
        this.time = time;
        this.duration = duration;
        this.width = width;
        this.top = top;
        this.centreX = centreX;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit before updateChangedFlags, so the rerun call is told it was
        // restarted; invoke's second argument is never read.
        PlayerWidgets.drawPillProgress(type, style, scale, time, duration, width, top, centreX, color, (vh1) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
