/*
 * Keeps every argument of one animated caption line so the composition can draw it again on
 * restart. invoke passes those values and the composer it is given to
 * TextAnimationsKt.renderAnimatedLine, and ignores its second argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws a caption line again with the same arguments when its group restarts (from any exit). */
public final class AnimatedLineRestart implements Function2 {
    private final List blocks;
    private final ListItem item;
    private final SubtitleStyle style;
    private final float scale;
    private final double time;
    private final Callback3 onPlaced;
    private final int width;
    private final double duration;
    private final EasingType levels;
    /**
     * The changed flags from the first call. invoke ORs in 1 and passes the result through
     * ComposeUtils.updateChangedFlags, so the restart does not reuse the flags unchanged.
     */
    private final int changed;
    private final int exit;

    public AnimatedLineRestart(List blocks, ListItem item, SubtitleStyle style, float scale, double time, Callback3 onPlaced,
            int width, double duration, EasingType levels, int changed, int exit) {
        this.blocks = blocks;
        this.item = item;
        this.style = style;
        this.scale = scale;
        this.time = time;
        this.onPlaced = onPlaced;
        this.width = width;
        this.duration = duration;
        this.levels = levels;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go in renderAnimatedLine's own order, which differs from the
        // constructor's.
        TextAnimationsKt.renderAnimatedLine(time, duration, scale, width, ComposeUtils.updateChangedFlags(changed | 1), onPlaced,
                (Composer) composer, style, levels, item, blocks);
        return Unit.INSTANCE;
    }
}
