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

    /** Saves the canvas's transform and clip, which {@link #restore()} puts back. */
    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    /** Fills or strokes the path with the paint. */
    public void drawPath(android.graphics.Path path, android.graphics.Paint paint) {
        canvas.drawPath(path, paint);
    }

    /** Clips what is drawn next to the rectangle. */
    public static void clipRect(DensityScope scope, android.graphics.RectF bounds) {
        scope.canvas.clipRect(bounds);
    }
}
