/*
 * Draw callback for a lyric line's tag. It reads the box rectangle and the optional icon placement
 * from the line's layout, then paints both into the given draw scope with the captured scale and
 * colours.
 */
package unnamed;

import kotlin.Unit;

/** Draws a lyric line's tag: its round-ended box and its icon (its label is a text over it). */
public final class LyricCallback implements wf1 {
    private final LineLayout layout;
    private final float scale;
    private final long boxColor;
    private final SubBlocks blocks;
    private final long iconColor;

    public LyricCallback(LineLayout layout, float scale, long boxColor, SubBlocks blocks, long iconColor) {
        this.layout = layout;
        this.scale = scale;
        this.boxColor = boxColor;
        this.blocks = blocks;
        this.iconColor = iconColor;
    }

    @Override
    public Object a(Object argument) {
        DrawContext scope = (DrawContext) argument;
        double[] box = layout.box;
        // The corner radius is half of box[3], so a fourth value of 20 gives a radius of 10.
        PlayerWidgets.drawRoundedRect(scope, box[0], box[1], box[2], box[3], box[3] / 2.0, scale, boxColor);
        double[] icon = layout.icon;
        // With no icon placement, the tag is only the box.
        if (icon != null) {
            PlayerWidgets.drawSvgPath(scope, blocks.icon, icon[0], icon[1], icon[2], scale, iconColor);
        }
        return Unit.INSTANCE;
    }
}
