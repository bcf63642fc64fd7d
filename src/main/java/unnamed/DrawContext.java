package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * What a draw modifier draws with: the canvas with its origin at the layer's top-left, the
 * layer's size in pixels, the density, and {@link #drawContent()} to draw what the layer wraps at
 * that point. Colours are packed {@link ColorValue} longs.
 */
public final class DrawContext implements FloatContext {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final FloatContext density;
    public final LayoutDirection layoutDirection;
    private final Runnable content;
    /** Whether the wrapped content has been drawn; if not, the layer draws it afterwards. */
    boolean contentDrawn;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawContext(Canvas canvas, float width, float height, FloatContext density,
            LayoutDirection layoutDirection, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** Draws the wrapped content now, so that what is drawn after lies over it. */
    public void drawContent() {
        if (!contentDrawn) {
            contentDrawn = true;
            if (content != null) {
                content.run();
            }
        }
    }

    /** A fill paint in the colour at the alpha fraction. */
    Paint fill(long color, float alpha) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorValue.toArgb(color));
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        return paint;
    }

    /** A stroke paint of the width in pixels. */
    Paint stroke(long color, float strokeWidth) {
        Paint p = fill(color, 1f);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    /** Fills a rectangle; sizes and offsets in pixels. */
    public void drawRect(long color, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, fill(color, 1f));
    }

    /** Fills a rectangle with rounded corners of the radius in pixels. */
    public void drawRoundRect(long color, float left, float top, float right, float bottom, float radius) {
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, fill(color, 1f));
    }

    /** Fills a circle. */
    public void drawCircle(long color, float radius, float centerX, float centerY) {
        canvas.drawCircle(centerX, centerY, radius, fill(color, 1f));
    }

    /** Draws a line of the width in pixels. */
    public void drawLine(long color, float startX, float startY, float endX, float endY, float strokeWidth) {
        canvas.drawLine(startX, startY, endX, endY, stroke(color, strokeWidth));
    }

    /** Fills or strokes a shape's outline over the whole layer. */
    public void drawShape(ShapeParams shape, long color, float strokeWidth) {
        Paint p = strokeWidth > 0f ? stroke(color, strokeWidth) : fill(color, 1f);
        float inset = strokeWidth / 2f;
        canvas.drawPath(shape.path(inset, inset, width - inset, height - inset, this), p);
    }
}
