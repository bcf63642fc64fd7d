package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A box around one piece of content that hands its minimum size on to it, as a dialog's pane or a
 * sheet holds what it shows.
 */
public final class ContentBox {
    private ContentBox() {
    }

    /** Composes content in a box with the modifier. */
    public static void render(Modifier modifier, Function2 content, Composer composer, int changed) {
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, true),
                ListUtils.materializeModifier(composer, modifier));
        content.invoke(composer, 0);
        composer.endNode();
    }
}
