/*
 * Holds a WaveShape, a scale and a color, and when called with a DrawContext hands the shape's
 * bars and bar width to PlayerWidgets.batchProc with them.
 */
package unnamed;

import kotlin.Unit;

/** Draws the wave decoration's bars as round lines. */
public final class WaveLineCallback implements wf1 {
    private final WaveShape shape;
    private final float scale;
    private final long color;

    public WaveLineCallback(WaveShape shape, float scale, long color) {
        this.shape = shape;
        this.scale = scale;
        this.color = color;
    }

    @Override
    public Object a(Object argument) {
        PlayerWidgets.batchProc((DrawContext) argument, shape.bars, shape.barWidth, scale, color);
        return Unit.INSTANCE;
    }
}
