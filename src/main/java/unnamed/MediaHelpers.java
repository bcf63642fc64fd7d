package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Sharing a made file and previewing a video, under the names the subtitle screens call them by. */
public final class MediaHelpers {
    private MediaHelpers() {
    }

    /** The remembered launcher that shares a made file (url, {@link MediaKind}); see {@link AppTheme#rememberShareLauncher}. */
    public static SuspendFunction rememberShareAction(Composer composer) {
        return AppTheme.rememberShareLauncher(composer);
    }

    /**
     * A dialog previewing the video at url (its still, height dp high) with the actions under it;
     * outside taps call onClose.
     */
    public static void videoPreview(String url, Function0 onClose, float height, boolean autoPlay, Object a, Object b, Object c,
            ComposableContent actions, Composer composer, int changed, int defaults) {
        ComposableContent content = new ComposableContent(-1723730001, false, (Function2<Object, Object, Object>) (next, ch) -> {
            Composer cc = (Composer) next;
            ComposerHelpers.startLayout(cc, ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, null), HorizontalAlignment.START, cc, 0),
                    PaddingKt.padding(ModifierKt.background(EmptyModifier.INSTANCE, ThemePresets.getCurrentTheme().card), 16.0F));
            ImageLoader.image(url, null, SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), height), null, cc);
            actions.invoke(cc, 0);
            cc.endNode();
            return Unit.INSTANCE;
        });
        DialogWindow.dialog(onClose, content, composer);
    }
}
