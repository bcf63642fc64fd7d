package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A titled modal bottom sheet. */
public final class SheetComposable {
    private static final int SHEET_KEY = 1403867541;

    private SheetComposable() {
    }

    /**
     * Shows a modal bottom sheet with the title at its top and the content (a column-scope
     * composable) under it; a tap on the scrim or back calls onDismiss.
     */
    public static void modalSheet(String title, Function0 onDismiss, Function3 content, Composer composer,
            int changed) {
        composer.startRestartGroup(SHEET_KEY);
        SheetStateHolder state = SheetHelpers.rememberSheetState(0, 0, composer);
        ComposableContent body = new ComposableContent(SHEET_KEY + 1, false, (Function3) (scope, next, ignored) -> {
            Composer c = (Composer) next;
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                    c, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 0f));
            ScrollHelper.dialogTitle(title, c, 0);
            content.invoke(scope, c, 0);
            c.endNode();
            return Unit.INSTANCE;
        });
        SheetHelpers.bottomSheet(onDismiss, null, state, 0f, true, null, 0L, 0L, 0L, null, null, null, body, composer,
                0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            modalSheet(title, onDismiss, content, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }
}
