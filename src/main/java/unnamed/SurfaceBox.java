package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A surface: the content on a fill of its colour in its shape (a rectangle when none is given).
 * The content colour is the content's own: the app's texts and icons name theirs.
 */
public final class SurfaceBox {
    private SurfaceBox() {
    }

    /** Composes content on the surface; a null modifier is the empty one. */
    public static void render(Modifier modifier, long color, long contentColor, ShapeParams shape, Function2 content,
            Composer composer, int changed) {
        ShapeParams fillShape = shape != null ? shape : ShapeParams.RECTANGLE;
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier surface = ModifierKt.background(ModifierKt.clip(base, fillShape), color, fillShape);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, true),
                ListUtils.materializeModifier(composer, surface));
        content.invoke(composer, 0);
        composer.endNode();
    }
}
