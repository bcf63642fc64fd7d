/*
 * A restart callback: the composer keeps it and calls it with a new composer when the tooltip
 * surface's group has to run again. It stores the state, modifier, spacing, shape, both colours
 * and text content from the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of {@link TooltipComposables#PlainTooltipSurface} with the arguments it ran with. */
public final class PlainTooltipSurfaceUpdate implements Function2<Object, Object, Object> {
    private final TooltipState tooltipState;
    private final Modifier modifier;
    private final float spacing;
    private final TooltipShape shape;
    private final long containerColor;
    private final long textColor;
    private final ComposableContent text;
    private final int changed;

    public PlainTooltipSurfaceUpdate(TooltipState tooltipState, Modifier modifier, float spacing, TooltipShape shape,
            long containerColor, long textColor, ComposableContent text, int changed) {
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.spacing = spacing;
        this.shape = shape;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The same values go back in their original order; changed | 1 sets the low bit before
        // updateChangedFlags so the call knows it is a restart.
        TooltipComposables.PlainTooltipSurface(tooltipState, modifier, spacing, shape, containerColor, textColor, text,
                (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
