package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A paragraph laid out by the platform ({@link StaticLayout}), painted with the colour, alpha,
 * shadow, decoration and fill or outline that a text's draw gives; its height is the layout's.
 */
public final class LaidOutParagraph {
    public final StaticLayout layout;
    public final float height;

    public LaidOutParagraph(StaticLayout layout) {
        this.layout = layout;
        this.height = layout.getHeight();
    }

    /** Paints the paragraph at the canvas' origin; null parts keep the layout's paint as it is. */
    public void paint(Canvas canvas, BrushSpec brush, float alpha, ShadowSpec shadow, DecorationSpec decoration,
            DrawStyleSpec drawStyle) {
        TextPaint paint = layout.getPaint();
        if (brush != null) {
            paint.setColor(ColorValue.toArgb(brush.color));
        }
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
        if (shadow != null) {
            paint.setShadowLayer(shadow.blurRadius, shadow.offsetX, shadow.offsetY, ColorValue.toArgb(shadow.color));
        }
        if (decoration != null) {
            paint.setUnderlineText(decoration.underline);
            paint.setStrikeThruText(decoration.lineThrough);
        }
        if (drawStyle != null) {
            paint.setStyle(drawStyle.strokeWidth > 0f ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(drawStyle.strokeWidth);
        }
        layout.draw(canvas);
    }
}
