/*
 * Draws one emoji glyph in place of a text range, sized to the surrounding font. getSize must run
 * first: it works out scale and the pixel advance from the glyph's stored metrics and copies the
 * font metrics out. draw then uses that advance for the background box. draw picks a paint
 * carrying the range's character styles, paints any background, and draws the glyph's two chars
 * with the rasterizer's typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    public final EmojiGlyph rasterizer;
    /**
     * Width in pixels set by the last getSize call; -1 until then.
     */
    public short advance = -1;
    /**
     * Created once and reused across draws, so styled ranges do not allocate a new TextPaint each
     * time.
     */
    public TextPaint cachedPaint;
    public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    public float scale = 1.0f;

    public GlyphSpan(EmojiGlyph glyphRasterizer) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(glyphRasterizer, "rasterizer cannot be null");
        this.rasterizer = glyphRasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint2 = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // With no character styles over the range other than this span, the caller's paint is
            // used as is, provided it is a TextPaint.
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint2 = (TextPaint) paint;
                }
            } else {
                TextPaint textPaint3 = this.cachedPaint;
                if (textPaint3 == null) {
                    textPaint3 = new TextPaint();
                    this.cachedPaint = textPaint3;
                }
                textPaint3.set(paint);
                // Only draw-state styles such as colour are applied to the copy;
                // MetricAffectingSpan styles are skipped.
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint3);
                    }
                }
                textPaint2 = textPaint3;
            }
        } else if (paint instanceof TextPaint) {
            textPaint2 = (TextPaint) paint;
        }
        // A non-zero bgColor is painted as a filled rectangle from x to x plus advance, between
        // top and bottom. The paint's colour and style are restored afterwards so the glyph and
        // later text draw normally.
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            float f2 = f + this.advance;
            int color = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(color);
        }
        a31.a().getClass();
        float f3 = i4;
        Paint drawPaint = textPaint2;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        EmojiGlyph glyphRasterizer = this.rasterizer;
        Typeface typeface = (Typeface) glyphRasterizer.helper.typeface;
        Typeface typeface2 = drawPaint.getTypeface();
        // The typeface is swapped only for this call and restored afterwards, because drawPaint
        // may be the caller's paint that the rest of the line shares.
        drawPaint.setTypeface(typeface);
        Object obj = glyphRasterizer.helper.glyphs;
        // Each glyph takes two chars in the shared array, so glyphIndex 3 draws chars 6 and 7.
        int i6 = glyphRasterizer.glyphIndex * 2;
        canvas.drawText((char[]) obj, i6, 2, f, f3, drawPaint);
        drawPaint.setTypeface(typeface2);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.metrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Example: ascent -40 and descent 10 give a height of 50. A stored height of 100 then
        // gives a scale of 0.5, and a stored width of 120 gives an advance of 60.
        float fontHeight = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        EmojiGlyph glyphRasterizer = this.rasterizer;
        // scale the glyph's stored height (field 14) to the font height
        BaseTask table = glyphRasterizer.getTable();
        int heightOffset = table.fieldOffset(14);
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) table.buffer).getShort(heightOffset + table.position) : (short) 0);
        BaseTask table2 = glyphRasterizer.getTable();
        int heightOffset2 = table2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) table2.buffer).getShort(heightOffset2 + table2.position);
        }
        BaseTask table3 = glyphRasterizer.getTable();
        int widthOffset = table3.fieldOffset(12);
        this.advance = (short) ((widthOffset != 0 ? ((ByteBuffer) table3.buffer).getShort(widthOffset + table3.position) : (short) 0) * this.scale);
        // Copying the font metrics keeps the line as tall as it would be with plain text here.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.advance;
    }
}
