/*
 * Keeps the arguments of one renderCaptionLayer call and makes that same call again, with the
 * composer it is handed, each time Compose restarts the caption's group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws a line's source caption again with the same arguments when its group restarts. */
public final class CaptionLayerRestart implements Function2 {
    private final String text;
    private final SubtitleStyle style;
    private final float scale;
    private final float alpha;
    private final int changed;

    public CaptionLayerRestart(String text, SubtitleStyle style, float scale, float alpha, int changed) {
        this.text = text;
        this.style = style;
        this.scale = scale;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the saved change flags tells the restarted call to recompose
        // rather than skip.
        TextAnimationsKt.renderCaptionLayer(text, style, scale, alpha, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
