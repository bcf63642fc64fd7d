package unnamed;

import kotlin.jvm.functions.Function0;

/** A straight progress bar, under the name the subtitle screens call it by. */
public final class ProgressHelpers {
    private ProgressHelpers() {
    }

    /**
     * A bar over the modifier's bounds: the track colour, with the part done (progress gives a
     * fraction 0..1) in the colour from the start edge.
     */
    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gap, Object drawStop, Composer composer, int changed) {
        float fraction = Math.max(0.0F, Math.min(1.0F, ((Number) progress.invoke()).floatValue()));
        ComposerHelpers.startLayout(composer, Boxes.measurePolicy(BoxAlignment.TOP_START, false),
                ModifierKt.background(SizeModifiers.height(modifier, 6.0F), trackColor));
        Boxes.emptyBox(ModifierKt.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, fraction), 1.0F), color), composer, 0);
        composer.endNode();
    }
}
