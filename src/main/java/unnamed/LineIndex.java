package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import java.util.Collections;
import java.util.List;

/**
 * A text's lines laid out within a width ({@link StaticLayout}), up to a line limit; overflow 2
 * ends a cut last line with an ellipsis. It paints itself on a canvas in a colour or a brush.
 */
public final class LineIndex {
    public final StaticLayout layout;
    /** The laid-out paragraphs: none for an empty text, else the one layout. */
    public final List<StaticLayout> paragraph;
    public final float width;
    public final float height;
    public final boolean didExceedMaxLines;

    public LineIndex(unnamed.text.RequestBuilder intrinsics, long constraints, int maxLines, int overflow) {
        String text = intrinsics.text.text;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), intrinsics.paint,
                        Math.max(0, Constraints.getMaxWidth(constraints)))
                .setIncludePad(false)
                .setMaxLines(maxLines);
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        layout = builder.build();
        paragraph = text.isEmpty() ? Collections.emptyList() : Collections.singletonList(layout);
        float widest = 0f;
        for (int line = 0; line < layout.getLineCount(); line++) {
            widest = Math.max(widest, layout.getLineWidth(line));
        }
        width = widest;
        height = layout.getHeight();
        didExceedMaxLines = layout.getLineCount() >= maxLines
                && layout.getLineEnd(layout.getLineCount() - 1) < text.length();
    }

    /** Paints the lines in the colour, with the shadow, decoration and draw style when given. */
    public void draw(DensityScope scope, long color, TextShadow shadow, TextDecoration decoration, DrawStyle2 drawStyle) {
        StyledTextPaint paint = (StyledTextPaint) layout.getPaint();
        paint.applyColorSpec(color);
        paint(scope, paint, shadow, decoration, drawStyle);
    }

    /** Paints the lines with the brush at the alpha, with the shadow, decoration and draw style when given. */
    public void drawWithBrush(DensityScope scope, Fill brush, float alpha, TextShadow shadow, TextDecoration decoration,
            DrawStyle2 drawStyle) {
        StyledTextPaint paint = (StyledTextPaint) layout.getPaint();
        paint.applyBrush(brush, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL),
                Float.isNaN(alpha) ? 1f : alpha);
        paint(scope, paint, shadow, decoration, drawStyle);
    }

    private void paint(DensityScope scope, StyledTextPaint paint, TextShadow shadow, TextDecoration decoration,
            DrawStyle2 drawStyle) {
        paint.setShadow(shadow);
        paint.setDecoration(decoration);
        paint.setDrawStyle(drawStyle);
        layout.draw(scope.canvas);
    }
}
