package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The aspect-ratio modifier and the image viewer under the names the showcase uses. */
public final class ClickHelper {
    private ClickHelper() {
    }

    /** {@link SizeModifiers#aspectRatio}. */
    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return SizeModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** A full-screen window showing the image at url over a dark scrim; a tap on it closes it. */
    public static void renderImageViewer(String url, String title, ActionCallback3 onDismiss, Composer composer, int changed) {
        Overlays.fullScreenDialog(onDismiss, new IndexedSlot(3), UiKit.composableLambda(-1507386611, (Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            Modifier scrim = ComposeHelpers.clickable(Backgrounds.colored(ColorValue.BLACK, SizeModifiers.FILL_MAX_SIZE, Styling.RECTANGLE),
                    false, null, null, onDismiss, 15);
            ComposerHelpers.startLayout(inner, Boxes.measurePolicy(BoxAlignment.CENTER, false), scrim);
            ImageLoader.image(url, title, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, inner);
            inner.endNode();
            return Unit.INSTANCE;
        }, composer), composer, 0x1b0, 0);
    }
}
