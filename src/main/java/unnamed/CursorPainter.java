package unnamed;

import android.graphics.Paint;

/** Draws a text field's cursor line. */
public final class CursorPainter {
    private CursorPainter() {
    }

    /**
     * Draws the line from start to end (packed offsets) of the stroke width, painted with the
     * brush (a solid colour or a shader over the drawn area) at the alpha.
     */
    public static void drawCursor(DrawContext scope, Fill brush, long start, long end, float strokeWidth, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        if (brush instanceof ShaderBrush) {
            paint.setShader(((ShaderBrush) brush).createShader(scope.size()));
            paint.setAlpha(Math.round(alpha * 255f));
        } else {
            paint.setColor(ColorValue.toArgb(ScreenHelper.multiplyAlpha(alpha, ((Brush) brush).color)));
        }
        scope.canvas.drawLine(NativeCanvas.x(start), NativeCanvas.y(start), NativeCanvas.x(end), NativeCanvas.y(end), paint);
    }
}
