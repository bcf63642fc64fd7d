package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Modal bottom sheets: the content in a column at the bottom of a full-screen
 * {@link DialogWindow}, over a scrim that closes the sheet when tapped (back does too).
 */
public final class SheetHelpers {
    private static final int SHEET_KEY = 1403867502;
    private static final int SHOWN_KEY = 1403867503;

    private SheetHelpers() {
    }

    /** The state of the sheet at this place of the composition, made the first time. */
    public static SheetStateHolder rememberSheetState(int changed, int defaults, Composer composer) {
        return (SheetStateHolder) ComposerHelpers.remember(composer, SheetStateHolder::new);
    }

    /**
     * Shows the sheet while this call stays in the composition: content runs in a column scope
     * ({@link RowScopeInstance}) inside a card of the shape (the theme's sheet shape when null) in
     * the container colour (the theme's card colour when 0), over a scrim in the scrim colour (black
     * at 40 percent when 0); a tap on the scrim or back calls onDismiss. The width limit, gestures,
     * drag handle, insets and window properties are not used by this sheet.
     */
    public static void bottomSheet(Function0 onDismiss, Modifier modifier, SheetStateHolder state, float maxWidth,
            boolean gesturesEnabled, ShapeParams shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, ComposableContent content, Composer composer,
            int changed, int changed1, int defaults) {
        ShapeParams sheetShape = shape != null ? shape : ThemePresets.sheetShape;
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ComposableContent window = new ComposableContent(SHEET_KEY, false, (Function2) (next, ignored) -> {
            Composer c = (Composer) next;
            long fill = given(containerColor) ? containerColor : ThemePresets.getCurrentTheme().card;
            long scrim = given(scrimColor) ? scrimColor : ColorValue.withAlpha(0.4f, ColorValue.BLACK);
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                    c, 0), ModifierKt.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), scrim));
            DrawHelper.box(ModifierKt.clickable(RowScopeInstance.INSTANCE.weight(
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1f, true), true, null, null, onDismiss, 0), c, 0);
            Modifier card = PaddingKt.padding(ModifierKt.background(ModifierKt.clip(SizeModifiers.fillMaxWidth(base),
                    sheetShape), fill, sheetShape), 0f, 12f, 0f, 24f);
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                    c, 0), card);
            content.invoke(RowScopeInstance.INSTANCE, c, 0);
            c.endNode();
            c.endNode();
            return Unit.INSTANCE;
        });
        DialogWindow.dialog(onDismiss, window, true, composer);
        composer.startReplaceableGroup(SHOWN_KEY);
        Object shown = composer.rememberedValue();
        if (shown == EmptyMarker.INSTANCE || ((Shown) shown).state != state) {
            shown = new Shown(state);
            composer.updateRememberedValue(shown);
        }
        composer.endReplaceableGroup();
    }

    private static boolean given(long color) {
        return color != 0L && ColorValue.isSpecified(color);
    }

    /** Marks the state visible while the sheet is in the composition. */
    private static final class Shown implements RememberObserver {
        final SheetStateHolder state;

        Shown(SheetStateHolder state) {
            this.state = state;
        }

        @Override
        public void onRemembered() {
            state.setVisible(true);
        }

        @Override
        public void onForgotten() {
            state.setVisible(false);
        }

        @Override
        public void onAbandoned() {
            state.setVisible(false);
        }
    }
}
