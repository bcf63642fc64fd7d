package unnamed;

/** Equality and logging under the names the genjutsu screens and the WAV header reader call them by. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * A photo slot of the genjutsu form: the picked photo's still (when there is one) beside the
     * button labelled label, which starts the system's picker for an image; the picked photo is
     * handed to onPicked as an {@link unnamed.genjutsu.ImageSource}.
     */
    public static void photoSlot(String label, unnamed.genjutsu.ImageSource image, kotlin.jvm.functions.Function1 onPicked,
            Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(
                AndroidCompositionLocals_androidKt.LocalContext);
        ResultLauncher launcher = CollectionUtils2.rememberLauncher(
                new PickContentContract(PickContentContract.GET_CONTENT, false), new Callback() {
                    @Override
                    public Object invoke(Object uri) {
                        if (uri != null) {
                            onPicked.invoke(new unnamed.genjutsu.ImageSource((android.net.Uri) uri, context));
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer);
        ComposerHelpers.startLayout(composer, RowPolicies.rowPolicy(new SpacedArrangement(10f, true, null),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
        composer.startReplaceGroup(image != null ? 1 : 0);
        if (image != null) {
            RemoteImages.load(image.uri, label, UiKit.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56f), AppTheme.roundedShape()),
                    null, ScaleModes.CROP, composer, 0, 0);
        }
        composer.endReplaceGroup();
        UiKit.secondaryButton(label, () -> {
            launcher.launch("image/*");
            return kotlin.Unit.INSTANCE;
        }, null, ThemePresets.getCurrentTheme().accent, true, composer, 0, 0);
        composer.endNode();
    }
}
