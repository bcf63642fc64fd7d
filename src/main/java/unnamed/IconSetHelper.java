package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import kotlin.Unit;

/** An image composable for drawables: the tool rows' and the tool header's icons. */
public final class IconSetHelper {
    private static final int IMAGE_KEY = 1470285640;

    private IconSetHelper() {
    }

    /**
     * Draws drawable in the modifier's bounds, scaled by contentScale (for example
     * {@link ScaleModes#CROP}: it covers the box, centred, and what overflows is cut off), through
     * the filter when one is given. The alignment is the centre; alpha is applied by the modifier.
     */
    public static void image(Drawable drawable, String description, Modifier modifier, Object alignment,
            ContentScale contentScale, float alpha, ColorFilterHolder filter, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(IMAGE_KEY);
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY,
                modifier.then(new ImageElement(drawable, contentScale, filter != null ? filter.colorFilter : null)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            image(drawable, description, modifier, alignment, contentScale, alpha, filter, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    private static final class ImageElement extends ModifierElement {
        final Drawable drawable;
        final ContentScale contentScale;
        final ColorFilter filter;

        ImageElement(Drawable drawable, ContentScale contentScale, ColorFilter filter) {
            this.drawable = drawable;
            this.contentScale = contentScale;
            this.filter = filter;
        }

        @Override
        public ModifierNode createNode() {
            ImageNode node = new ImageNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((ImageNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ImageElement && ((ImageElement) other).drawable == drawable
                    && ((ImageElement) other).contentScale == contentScale && ((ImageElement) other).filter == filter;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(drawable, contentScale, filter);
        }
    }

    private static final class ImageNode extends ModifierNode implements DrawModifier {
        ImageElement element;

        @Override
        public void draw(DrawContext scope) {
            scope.drawContent();
            Drawable drawable = element.drawable;
            if (drawable == null) {
                return;
            }
            float width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : scope.width;
            float height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : scope.height;
            long src = (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            long dst = (long) Float.floatToRawIntBits(scope.width) << 32 | (Float.floatToRawIntBits(scope.height) & 0xFFFFFFFFL);
            float scale = element.contentScale != null
                    ? Float.intBitsToFloat((int) (element.contentScale.computeScaleFactor(src, dst) >> 32)) : 1f;
            float drawnWidth = width * scale;
            float drawnHeight = height * scale;
            int left = Math.round((scope.width - drawnWidth) / 2f);
            int top = Math.round((scope.height - drawnHeight) / 2f);
            int save = scope.canvas.save();
            scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
            drawable.setBounds(left, top, left + Math.round(drawnWidth), top + Math.round(drawnHeight));
            drawable.setColorFilter(element.filter);
            drawable.draw(scope.canvas);
            drawable.setColorFilter(null);
            scope.canvas.restoreToCount(save);
        }
    }
}
