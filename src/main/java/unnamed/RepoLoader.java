package unnamed;

import kotlin.jvm.functions.Function0;

/** Remembered values of composables that outlive recompositions and the activity's recreation. */
public final class RepoLoader {
    private RepoLoader() {
    }

    /**
     * The value that init made at this place of the composition, kept across recompositions and
     * made again by init when any of the keys changed (with no keys it is made once). In the app's
     * activity it is saved with the activity's state too (see {@link SaveableRegistry}), so after
     * a recreation the value made here again starts from the saved one.
     */
    /** A lazy list; see {@link LazyColumns#lazyColumn}. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, VerticalArrangement arrangement,
            HorizontalAlignment alignment, Object flingBehavior, boolean reverseLayout, Object overscroll,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        LazyColumns.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll,
                content, composer, changed, defaults);
    }

    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        boolean keysChanged = false;
        for (Object key : keys) {
            keysChanged |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.INSTANCE) {
            SaveableRegistry registry = SaveableRegistry.of(
                    (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            slot = new SaveableRegistry.Entry(registry, Long.toString(composer.compoundKeyHash, 36), init);
            composer.updateRememberedValue(slot);
        } else if (keysChanged) {
            ((SaveableRegistry.Entry) slot).value = init.invoke();
        }
        return ((SaveableRegistry.Entry) slot).value;
    }

    /** The remembered launcher that saves an item's media (url, {@link MediaKind}) to the phone. */
    public static SuspendFunction rememberSaveLauncher(Composer composer) {
        return MediaLauncher.remember(composer, true);
    }

    /** A box (children at its top start) that composes the content inside the modifier. */
    public static void contentBox(Modifier modifier, ComposableContent content, Composer composer, int changed, int defaults) {
        ComposerHelpers.startLayout(composer, Boxes.measurePolicy(LayoutKeys.TOP_START, false), modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** A markdown table's separator row ("|---|:--:|"): only pipes, dashes, colons and spaces, with a dash. */
    public static boolean isSeparatorRow(String line) {
        for (int i = 0; i < line.length(); i++) {
            if ("|-: ".indexOf(line.charAt(i)) < 0) {
                return false;
            }
        }
        return line.indexOf('-') >= 0;
    }

    /**
     * Saves an answer's text as a markdown file in the app's downloads folder and hands the file's
     * path to onDone (null when it could not be written).
     */
    public static void saveExport(android.content.Context context, String text, Callback onDone) {
        java.io.File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        java.io.File file = new java.io.File(dir, "appexport-" + System.currentTimeMillis() / 1000L + ".md");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            onDone.invoke(file.getPath());
        } catch (java.io.IOException e) {
            onDone.invoke(null);
        }
    }
}
