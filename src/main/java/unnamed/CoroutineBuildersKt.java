package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders for Java callers, which cannot use Kotlin's default arguments; and the
 * action row and item that {@link ComposedLambda} composes again.
 */
public final class CoroutineBuildersKt {

    private static final int ACTION_ROW_KEY = 1403867801;
    private static final int ACTION_ITEM_KEY = 1403867802;

    private CoroutineBuildersKt() {
    }

    /**
     * Starts block as a new coroutine in scope and returns its job (kotlinx {@code launch}).
     * Bit 1 of mask means the context was left out and bit 2 that the start mode was left out;
     * calls that keep the start mode (bit 2 clear) are the ones that start undispatched, so the
     * block runs in the caller's frame up to its first suspension.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext resolved = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, resolved, start, block);
    }

    /**
     * An action as a full-width row of a list: the name in the theme's body style across the row,
     * and a tap anywhere on it runs the callback. The api is the screen's client, which the row
     * hands on to nothing; {@link ComposedLambda} kind 0 composes it again.
     */
    public static void renderActionRow(ApiClient api, String name, ActionCallback3 callback, Composer composer, int changed) {
        composer.startRestartGroup(ACTION_ROW_KEY);
        Modifier row = PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true,
                null, null, callback, 0), 16f, 12f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), row);
        TextComposable.text(name, new WeightModifier(1f, true), ThemePresets.getCurrentTheme().textPrimary, 0L, null,
                null, 0L, null, 0L, 0, false, 1, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyLarge,
                composer, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = new ComposedLambda(api, name, callback, changed, 0);
    }

    /**
     * An action as a compact item: the name in a rounded outline of the theme's border colour,
     * and a tap on it runs the callback; {@link ComposedLambda} of another kind composes it again.
     */
    public static void renderActionItem(ApiClient api, String name, ActionCallback3 callback, Composer composer, int changed) {
        composer.startRestartGroup(ACTION_ITEM_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        Modifier item = PaddingKt.padding(ModifierKt.clickable(ModifierKt.border(ModifierKt.clip(EmptyModifier.INSTANCE,
                ThemePresets.compactShape), 1f, theme.border, ThemePresets.compactShape), true, null, null, callback, 0),
                12f, 8f);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false), item);
        TextComposable.text(name, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = new ComposedLambda(api, name, callback, changed, 1);
    }

    /**
     * A titled section of the showcase: a row with the back action (when given) and the title in
     * the headline style, then the content under it (a column's content: its receiver gives weights).
     */
    public static void titledSection(String title, ActionCallback3 onBack, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(ACTION_ROW_KEY + 2);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(11)),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16.0F));
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        if (onBack != null) {
            composer.startReplaceGroup(1);
            ButtonBar.icon(IconSet.BACK, "\u0628\u0627\u0632\u06af\u0634\u062a",
                    ModifierKt.clickable(Sizing.size(EmptyModifier.INSTANCE, 24.0F), true, "\u0628\u0627\u0632\u06af\u0634\u062a", null, onBack, 0),
                    theme.textSecondary, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2);
            composer.endReplaceGroup();
        }
        TextComposable.text(title, new WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 2, 0,
                type.headline, composer, 0, 0, 0);
        composer.endNode();
        content.invoke(BoxScopeInstance.INSTANCE, composer, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            titledSection(title, onBack, content, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Calls onFocusChanged with a {@link FocusState} when a field in what the modifier wraps takes or gives up the focus. */
    public static Modifier withCallback(Modifier modifier, Callback onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged));
    }
}
