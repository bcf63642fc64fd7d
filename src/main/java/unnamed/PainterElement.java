/*
 * PainterElement holds the drawing settings, and each node it creates or updates points back at
 * it, so a draw always reads the element's current values. Node.draw sizes the painter's drawable,
 * scales it with contentScale, places it with the alignment, applies alpha and the colour filter,
 * draws it and then draws the node's own content.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws a painter in the node's bounds behind nothing else of its own: scaled by contentScale,
 * placed by alignment, at alpha and through the colour filter when one is given.
 */
public final class PainterElement extends ModifierElement {
    final ImagePainter painter;
    final BoxAlign alignment;
    final ContentScale contentScale;
    final float alpha;
    final ColorFilter colorFilter;

    public PainterElement(ImagePainter painter, BoxAlign alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    /**
     * Only the element reference is replaced, and draw reads every setting again, so new settings
     * show on the next draw.
     */
    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
    }

    static final class Node extends ModifierNode implements DrawModifier {
        PainterElement element;

        @Override
        public void draw(DrawContext scope) {
            Drawable drawable = element.painter.drawable;
            // An intrinsic size of 0 or less falls back to the node's size, and the result is at
            // least 1.
            int width = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) scope.width);
            int height = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) scope.height);
            // Packs width into the high 32 bits and height into the low 32 bits, the same layout
            // used for dst and for the aligned size.
            long src = ((long) width << 32) | height;
            long dst = ((long) (int) scope.width << 32) | ((int) scope.height & 0xffffffffL);
            long factor = element.contentScale != null ? element.contentScale.computeScaleFactor(src, dst)
                    : ((long) Float.floatToRawIntBits(1f) << 32) | (Float.floatToRawIntBits(1f) & 0xffffffffL);
            int drawnWidth = Math.round(width * Float.intBitsToFloat((int) (factor >> 32)));
            // For example, a 24 by 24 drawable with a factor of 2 in both halves is drawn at 48 by
            // 48.
            int drawnHeight = Math.round(height * Float.intBitsToFloat((int) factor));
            long at = element.alignment.alignment.align(((long) drawnWidth << 32) | (drawnHeight & 0xffffffffL), dst,
                    scope.layoutDirection);
            int left = (int) (at >> 32);
            int top = (int) at;
            drawable.setBounds(left, top, left + drawnWidth, top + drawnHeight);
            drawable.setAlpha(Math.round(element.alpha * 255));
            drawable.setColorFilter(element.colorFilter);
            drawable.draw(scope.canvas);
            // Draws content after the drawable, so the node's own content lies on top of the
            // painter.
            scope.drawContent();
        }
    }
}
