package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function2;

/**
 * The app's screen frame and other shared top-level functions.
 */
public final class AppFunctions {
    private static final int SCAFFOLD_KEY = 1403869430;

    private AppFunctions() {
    }

    /**
     * A screen frame: over a background of containerColor, the top bar, the content in the height
     * that is left and the bottom bar, one under the other and kept clear of the window insets;
     * the snackbar host and then the floating action button lie over the bottom of it, at the start
     * (fabPosition 0), the centre (1) or the end (otherwise). Texts and icons inside take
     * contentColor as their content colour. The content is already placed between the bars, so the
     * inner padding it is given is zero.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, ComposableContent bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            ViewWindowInsets contentWindowInsets, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(SCAFFOLD_KEY);
        composer.startProviders(new ProvidedLocal[] {ColorSchemeResolver.localContentColor.provides(new ColorValue(contentColor))});
        Modifier frame = ModifierKt.background(SizeModifiers.fillMaxSize(modifier != null ? modifier : EmptyModifier.INSTANCE),
                containerColor);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                insetsPadding(frame, contentWindowInsets));
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                composer, 0), SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE));
        slot(topBar, composer);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE).then(new WeightModifier(1f, true)));
        content.invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), composer, 0);
        composer.endNode();
        slot(bottomBar, composer);
        composer.endNode();
        BoxAlignment corner = fabPosition == 0 ? BoxAlignment.BOTTOM_START
                : fabPosition == 1 ? BoxAlignment.BOTTOM_CENTER : BoxAlignment.BOTTOM_END;
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                corner.horizontal, composer, 0), new BoxAlignModifier(corner));
        slot(snackbarHost, composer);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false),
                PaddingKt.padding(EmptyModifier.INSTANCE, 16f));
        slot(floatingActionButton, composer);
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endProviders();
        composer.endRestartGroup().block = new ContentLambdaInvoker(modifier, topBar, bottomBar, snackbarHost,
                floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, changed);
    }

    /** Runs one optional slot of the frame in its own group, so a missing slot leaves no node. */
    private static void slot(Function2 block, Composer composer) {
        composer.startReplaceGroup(block != null ? 1 : 0);
        if (block != null) {
            block.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * Pads the modifier by the insets' current sizes on the host window (none before the window
     * gives its insets), turned from pixels into dp and from left/right into start/end.
     */
    private static Modifier insetsPadding(Modifier modifier, ViewWindowInsets insets) {
        android.view.WindowInsets root = insets != null ? insets.view.getRootWindowInsets() : null;
        if (root == null) {
            return modifier;
        }
        android.graphics.Insets px = root.getInsets(TypeMapper.toPlatformType(insets.typeMask));
        float density = insets.view.getResources().getDisplayMetrics().density;
        boolean rtl = insets.view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return PaddingKt.padding(modifier, (rtl ? px.right : px.left) / density, px.top / density,
                (rtl ? px.left : px.right) / density, px.bottom / density);
    }
}
