package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Objects;

/**
 * Shows a run of text: the node lays it out with {@link StaticLayout} at the width the
 * constraints allow (wrapping, line limits, ellipsis) and draws it at the layer's top-left.
 */
final class TextElement extends ModifierElement {
    /** Text size in sp where neither the style nor the arguments set one. */
    static final float DEFAULT_FONT_SIZE_SP = 14f;

    final String text;
    final TextStyle style;
    /** 2 cuts the last line with an ellipsis; other values clip. */
    final int overflow;
    final boolean softWrap;
    final int maxLines;
    final int minLines;

    TextElement(String text, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
        ((Node) node).layout = null;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement o = (TextElement) other;
        return o.text.equals(text) && o.style.equals(style) && o.overflow == overflow && o.softWrap == softWrap
                && o.maxLines == maxLines && o.minLines == minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
    }

    static final class Node extends ModifierNode implements LayoutModifier2, DrawModifier {
        TextElement element;
        StaticLayout layout;

        /**
         * A paint with the style's size, colour, typeface, letter spacing in pixels, shadow and
         * draw style (filled unless the style strokes the glyphs).
         */
        private TextPaint paint(FloatContext density) {
            return StyledTextPaint.forStyle(element.style, density);
        }

        private StaticLayout build(FloatContext density, LayoutDirection direction, int width) {
            TextElement e = element;
            TextPaint paint = paint(density);
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(e.text, 0, e.text.length(), paint, Math.max(0, width))
                    .setAlignment(TextAlign.toLayoutAlignment(e.style.textAlign, direction))
                    .setTextDirection(textDirection(e.style.textDirection))
                    .setIncludePad(false)
                    .setMaxLines(e.maxLines > 0 ? e.maxLines : Integer.MAX_VALUE);
            if (e.overflow == 2) {
                builder.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (e.style.lineHeight != 0L) {
                float sp = TextStyle.unitValue(e.style.lineHeight);
                float px = TextStyle.isEm(e.style.lineHeight) ? sp * paint.getTextSize()
                        : sp * density.getFontScale() * density.getDensity();
                builder.setLineSpacing(px - paint.getFontMetrics(null), 1f);
            }
            return builder.build();
        }

        /** 1 left to right, 2 right to left, otherwise from the first strong character. */
        private static android.text.TextDirectionHeuristic textDirection(int value) {
            switch (value) {
                case 1:
                    return android.text.TextDirectionHeuristics.LTR;
                case 2:
                    return android.text.TextDirectionHeuristics.RTL;
                case 5:
                    return android.text.TextDirectionHeuristics.FIRSTSTRONG_RTL;
                default:
                    return android.text.TextDirectionHeuristics.FIRSTSTRONG_LTR;
            }
        }

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            FloatContext density = layoutNode.density;
            LayoutDirection direction = scope.getLayoutDirection();
            int maxWidth = Constraints.getMaxWidth(c);
            int desired = (int) Math.ceil(Layout.getDesiredWidth(element.text, paint(density)));
            int wrapWidth = maxWidth == Constraints.INFINITY || !element.softWrap && element.maxLines != 1
                    ? desired : Math.min(desired, maxWidth);
            wrapWidth = Math.max(wrapWidth, Constraints.getMinWidth(c));
            layout = build(density, direction, wrapWidth);
            int height = layout.getHeight();
            if (element.minLines > 1 && layout.getLineCount() < element.minLines) {
                int lineHeight = layout.getLineCount() > 0 ? layout.getLineBottom(0) - layout.getLineTop(0) : height;
                height = lineHeight * element.minLines;
            }
            int width = Constraints.constrainWidth(c, wrapWidth);
            int finalHeight = Constraints.constrainHeight(c, height);
            MeasuredPlaceable inner = measurable.measure(Constraints.fixed(width, finalHeight));
            return new MeasureResult(width, finalHeight, null, placement -> CanvasScope.place(placement, inner, 0, 0));
        }

        @Override
        public void draw(DrawContext scope) {
            scope.drawContent();
            if (layout != null) {
                int save = scope.canvas.save();
                scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
                layout.draw(scope.canvas);
                scope.canvas.restoreToCount(save);
            }
        }
    }
}
