/*
 * Draws a caption in one of two ways. The first uses two text layouts, with an optional background
 * box and one of several outline or shadow effects. The second draws a prepared bitmap scaled into
 * a target rectangle. The constructor derives effect sizes from screen density and prepares three
 * paints; the public fields carry layout, colour and placement state that must be set before draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class ShadowTextRenderer {
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public CharSequence text;
    public Rect destRect;
    public Bitmap bitmap;
    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;
    public float textSize;
    public Layout.Alignment alignment;
    public int maxLines;
    public int lineCount;
    public int gravity;
    public int maxWidth;
    public float letterSpacing;

    public float ascent;
    public float descent;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public float paddingVertical;
    public float paddingHorizontal;

    public int effectColor;
    public int effectType;
    public int textColor;

    public int highlightColor;
    public float baseline;
    public int backgroundPadding;
    public int backgroundColor;
    public int offsetX;
    public int offsetY;
    public int ellipsisWidth;
    public int ellipsisStart;
    public int ellipsisEnd;

    public ShadowTextRenderer(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        lineSpacingExtra = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();


        // Two density-independent pixels in device pixels: densityDpi 480 gives 480 * 2 / 160 = 6,
        // rounded to a whole value. Shadow radius and offset reuse it.
        float dpScale = context.getResources().getDisplayMetrics().densityDpi * 2.0f / 160.0f;
        strokeWidth = Math.round(dpScale);

        shadowRadius = strokeWidth;
        shadowOffset = strokeWidth;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);


        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean textOnly) {
        if (textOnly) {
            StaticLayout layout = primaryLayout;
            StaticLayout shadow = secondaryLayout;
            if (layout == null || shadow == null) return;

            int restore = canvas.save();
            canvas.translate(offsetX, offsetY);

            // The background is drawn only when its colour is not fully transparent. It is widened
            // by backgroundPadding on each side and is as tall as the layout.
            if (Color.alpha(backgroundColor) > 0) {
                backgroundPaint.setColor(this.backgroundColor);
                canvas.drawRect(-backgroundPadding, 0, layout.getWidth() + backgroundPadding, layout.getHeight(), backgroundPaint);
            }

            // Effect 1 sets the paint to a round-joined fill-and-stroke of strokeWidth in
            // effectColor and draws secondaryLayout before primaryLayout is drawn on top.
            if (effectType == 1) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(strokeWidth);

                textPaint.setColor(effectColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                shadow.draw(canvas);

            } else if (effectType == 2) {
                // Effect 2 only sets a shadow layer, offset down and right by shadowOffset in
                // effectColor, for the primary draw.
                textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, effectColor);

            } else if (effectType == 3 || effectType == 4) {
                // Effects 3 and 4 pair an up-left shadow with a down-right one. One is opaque
                // white (-1 as an ARGB int) and the other is effectColor: effect 3 puts white
                // up-left, and effect 4 puts it down-right.
                boolean isGlow = effectType == 3;
                int c1 = isGlow ? -1 : effectColor;
                int c2 = isGlow ? effectColor : -1;

                float radiusHalf = shadowRadius / 2;

                textPaint.setColor(textColor);
                textPaint.setStyle(Paint.Style.FILL);

                textPaint.setShadowLayer(shadowRadius, -radiusHalf, -radiusHalf, c1);
                shadow.draw(canvas);
                textPaint.setShadowLayer(shadowRadius, radiusHalf, radiusHalf, c2);
            }

            // The paint is reset to a fill in textColor for the main text. The shadow layer is
            // cleared afterwards so no effect carries into the next draw.
            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);
            layout.draw(canvas);
            textPaint.setShadowLayer(0, 0, 0, 0);

            canvas.restoreToCount(restore);
        } else {
            // Without textOnly, destRect and bitmap must be set; getClass makes a null one fail
            // here with NullPointerException.
            destRect.getClass();
            bitmap.getClass();
            canvas.drawBitmap(bitmap, null, destRect, bitmapPaint);
        }
    }
}
