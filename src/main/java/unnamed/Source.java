package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Something that can be painted into a box of a given size (a painter), with an intrinsic size of
 * its own.
 */
public abstract class Source {
    /**
     * The intrinsic size, packed as two float bit patterns: width in the high 32 bits, height in
     * the low 32 bits; a NaN dimension means that dimension is unspecified.
     */
    public abstract long getPackedSize();

    /** Paints the content into the scope's whole size; {@link #draw} sets the size, alpha and filter up. */
    public abstract void drawScaled(DrawContext scope);

    /**
     * Paints the content into a box of the size (packed floats) at the scope's top-left, faded by
     * alpha and through the colour filter (null for none); nothing is painted into an empty box.
     */
    public final void draw(DrawContext scope, long size, float alpha, ColorFilterHolder colorFilter) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (!(width > 0f && height > 0f)) {
            return;
        }
        Canvas canvas = scope.canvas;
        int save;
        if (alpha < 1f || colorFilter != null) {
            Paint layerPaint = new Paint();
            layerPaint.setAlpha(Math.round(Math.max(0f, alpha) * 255f));
            layerPaint.setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
            save = canvas.saveLayer(0f, 0f, width, height, layerPaint);
        } else {
            save = canvas.save();
        }
        try {
            drawScaled(new DrawContext(canvas, width, height, scope.density, scope.layoutDirection, null));
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
