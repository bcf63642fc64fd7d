package unnamed;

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
     * the filter when one is given, at the alignment (the centre when none is given; the drawing is
     * RemoteImages' image node); alpha is applied by the modifier.
     */
    public static void image(Drawable drawable, String description, Modifier modifier, Object alignment,
            ContentScale contentScale, float alpha, ColorFilterHolder filter, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(IMAGE_KEY);
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY,
                modifier.then(new RemoteImages.ImageElement(drawable, alignment instanceof BoxAlignment ? (BoxAlignment) alignment
                        : BoxAlignment.CENTER, contentScale, filter != null ? filter.colorFilter : null)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            image(drawable, description, modifier, alignment, contentScale, alpha, filter, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }
}
