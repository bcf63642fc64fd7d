package unnamed;

import android.graphics.Canvas;

/** A drawing's canvas as text painting takes it. */
public final class DensityScope {
    public final Canvas canvas;

    public DensityScope(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Saves the canvas before a transformed part of the drawing, which
     * {@link CanvasRestore#restore(PaintState, long)} ends.
     */
    public void reset() {
        canvas.save();
    }
}
