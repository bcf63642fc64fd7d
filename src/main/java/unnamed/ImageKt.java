package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import kotlin.Unit;

/**
 * An icon drawn from a painter ({@link Source}), as {@link IconComponents#icon} draws one from a
 * vector: the painter fitted into the node and tinted.
 */
public final class ImageKt {
    private static final int IMAGE_KEY = -1142959010;

    /** The side of an icon whose painter has no size of its own. */
    private static final float DEFAULT_SIZE = 24f;

    private ImageKt() {
    }

    /**
     * The painter fitted into the modifier's bounds and tinted with tint (drawn in its own colours
     * when tint is unspecified). A painter without a size of its own gets the icon size. The
     * description is for accessibility and is not drawn.
     */
    public static void Image(Source painter, String description, Modifier modifier, long tint, Composer composer,
            int changed) {
        composer.startRestartGroup(IMAGE_KEY);
        long size = painter.getPackedSize();
        Modifier base = PainterModifier.isWidthFinite(size) && PainterModifier.isHeightFinite(size)
                ? modifier
                : SizeModifiers.size(modifier, DEFAULT_SIZE);
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, base.then(new PainterElement(painter, tint)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            Image(painter, description, modifier, tint, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** The modifier that paints the painter, fitted and centred, sized to it where it has a size. */
    static final class PainterElement extends ModifierElement {
        final Source painter;
        final long tint;

        PainterElement(Source painter, long tint) {
            this.painter = painter;
            this.tint = tint;
        }

        @Override
        public ModifierNode createNode() {
            PainterModifier node = new PainterModifier();
            node.alpha = 1f;
            node.sizeToIntrinsics = true;
            node.alignment = BoxAlignment.CENTER;
            node.contentScale = ContentScale.Fit;
            updateNode(node);
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            PainterModifier painterNode = (PainterModifier) node;
            painterNode.painter = painter;
            painterNode.colorFilter = ColorValue.isSpecified(tint)
                    ? new ColorFilterHolder(new PorterDuffColorFilter(ColorValue.toArgb(tint), PorterDuff.Mode.SRC_IN)) {
                    }
                    : null;
            node.invalidateMeasurement();
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PainterElement && ((PainterElement) other).painter == painter
                    && ((PainterElement) other).tint == tint;
        }

        @Override
        public int hashCode() {
            return painter.hashCode() * 31 + Long.hashCode(tint);
        }
    }
}
