package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The form pieces of the screens under the names some of them use: card surfaces, buttons,
 * message lines, choice fields and the load status; each hands on to {@link ModifierKt} or
 * {@link ScrollHelper}.
 */
public final class UiKit {
    private UiKit() {
    }

    /** The card look; see {@link ModifierKt#cardBackground}. */
    public static Modifier surface(Modifier modifier, ShapeParams shape, long color, int mask) {
        return ModifierKt.cardBackground(modifier, shape, color, mask);
    }

    /** {@link #surface} under another name. */
    public static Modifier styled(Modifier modifier, ShapeParams shape, long color, int mask) {
        return surface(modifier, shape, color, mask);
    }

    /** A fill in the colour clipped to the shape; see {@link ModifierKt#background}. */
    public static Modifier clippedBackground(long color, Modifier modifier, ShapeParams shape) {
        return ModifierKt.background(color, modifier, shape);
    }

    /** {@link #clippedBackground(long, Modifier, ShapeSpec)} under another name. */
    public static Modifier background(long color, Modifier modifier, ShapeSpec shape) {
        return clippedBackground(color, modifier, shape);
    }

    /** The text-field colours of the current theme. */
    public static FieldColors textFieldColors(Composer composer) {
        return ModifierKt.textFieldColors(composer);
    }

    /** The filled accent button; see {@link ScrollHelper#primaryButton}. */
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            boolean unusedSwitch, Composer composer, int changed, int defaults) {
        ScrollHelper.primaryButton(text, onClick, modifier, enabled, unusedSwitch, composer, changed, defaults);
    }

    /** {@link #primaryButton} under another name. */
    public static void button(String text, Function0 onClick, Modifier modifier, boolean enabled,
            boolean unusedSwitch, Composer composer, int changed, int defaults) {
        primaryButton(text, onClick, modifier, enabled, unusedSwitch, composer, changed, defaults);
    }

    /** The outlined button; see {@link ScrollHelper#actionButton}. */
    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, long color,
            boolean enabled, Composer composer, int changed, int defaults) {
        ScrollHelper.actionButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** The text-only button; see {@link ScrollHelper#textButton}. */
    public static void textButton(String text, Function0 onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        ScrollHelper.textButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** A form's error line; see {@link ScrollHelper#errorText}. */
    public static void errorText(String message, Composer composer, int changed) {
        ScrollHelper.errorText(message, composer, changed);
    }

    /** {@link #errorText} under another name. */
    public static void errorMessage(String message, Composer composer, int changed) {
        errorText(message, composer, changed);
    }

    /** {@link #errorText} under another name. */
    public static void errorBanner(String message, Composer composer, int changed) {
        errorText(message, composer, changed);
    }

    /** A warning line; see {@link ScrollHelper#warningText}. */
    public static void warningText(String message, Composer composer, int changed) {
        ScrollHelper.warningText(message, composer, changed);
    }

    /** A labelled choice field; see {@link ScrollHelper#choiceField}. */
    public static void dropdown(String label, List options, String selected, Function1 onSelect,
            Modifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer,
            int changed, int defaults) {
        ScrollHelper.choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer,
                changed, defaults);
    }

    /** The loading line or the error with a retry button; see {@link ScrollHelper#display}. */
    public static void loadingState(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        ScrollHelper.display(changed, retry, composer, error, loading);
    }

    /** {@link #loadingState} under another name. */
    public static void emailInput(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        loadingState(changed, retry, composer, error, loading);
    }

    /** {@link #dropdown} under another name. */
    public static void optionPicker(String label, List options, String selected, Function1 onSelect,
            Modifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer,
            int changed, int defaults) {
        dropdown(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed,
                defaults);
    }

    /** The roundtable's wallet line, read again when key changes; see {@link DebateFooter#show}. */
    public static void sessionFooter(ApiClient api, Object key, Composer composer, int changed) {
        DebateFooter.show(api, key, composer);
    }

    /** Clips the content (and what it draws) to shape. */
    public static Modifier clip(Modifier modifier, ShapeParams shape) {
        return ModifierKt.clip(modifier, shape);
    }

    /** Tags the node with key (the item's hash), by which tests and the screen dump tell it from its neighbours. */
    public static Modifier keyedBy(Modifier modifier, int key) {
        return Semantics.semantics(modifier, false, (kotlin.jvm.functions.Function1) builder -> {
            ((Builder2) builder).set(ContentTags.TEST_TAG, String.valueOf(key));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The remembered composable lambda of this call site holding block (see {@link ComposableLambdaKt}). */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, block, composer);
    }

    /** {@link #clip(Modifier, ShapeParams)} for a shape held under its {@link ShapeSpec} name. */
    public static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return clip(modifier, (ShapeParams) shape);
    }

    /** {@link #clippedBackground(long, Modifier, ShapeParams)} for a shape held under its {@link ShapeSpec} name. */
    public static Modifier clippedBackground(long color, Modifier modifier, ShapeSpec shape) {
        return clippedBackground(color, modifier, (ShapeParams) shape);
    }

    /**
     * The filled button of a form that orders something: while loading the loading ring stands
     * beside it and it takes no taps; a non-blank caption (the price) shows under it.
     */
    public static void labeledButton(String text, ActionCallback3 onClick, Modifier modifier, boolean enabled, boolean loading,
            String caption, Composer composer, int changed, int defaults) {
        boolean active = (defaults & 8) != 0 || enabled;
        boolean busy = (defaults & 16) == 0 && loading;
        String label = (defaults & 32) == 0 ? caption : null;
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                modifier != null ? modifier : EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, null), VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        button(text, onClick, new WeightModifier(1.0F, true), active && !busy, false, composer, 0, 0);
        composer.startReplaceGroup(busy ? 1 : 0);
        if (busy) {
            ComposeVoiceUiHelpers.LoadingRing(24.0F, null, composer, 6);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.startReplaceGroup(label != null && !label.trim().isEmpty() ? 1 : 0);
        if (label != null && !label.trim().isEmpty()) {
            TextComposable.text(label, PaddingKt.padding(EmptyModifier.INSTANCE, 12.0F, 6.0F, 0.0F, 0.0F), ThemePresets.getCurrentTheme().textSecondary,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }

    /** {@link #dropdown} under the name the report form uses. */
    public static void choiceField(String label, List options, String selected, Function1 onSelect,
            Modifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer,
            int changed, int defaults) {
        dropdown(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed, defaults);
    }

    /** The filled button that is off while its action runs (loading), under the name the report form uses. */
    public static void loadingButton(String text, Function0 onClick, Modifier modifier, boolean unusedSwitch,
            boolean loading, Composer composer, int changed, int defaults) {
        primaryButton(loading ? text + "…" : text, onClick, modifier, !loading, false, composer, changed, defaults);
    }

    /** The filled button with the colour its caller leaves at 0 (the accent), under the report form's name. */
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, long unusedColor,
            boolean unusedSwitch, Composer composer, int changed, int defaults) {
        primaryButton(text, onClick, modifier, true, false, composer, changed, defaults);
    }

    /** {@link #composableLambda} under the name the support scaffold uses. */
    public static ComposableContent composable(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** The modifier that offers this content's scrolls to connection first; see {@link NestedScrollElement}. */
    public static Modifier nestedScroll(Modifier modifier, NestedScrollConnection connection, Object dispatcher) {
        return modifier.then(new NestedScrollElement(connection));
    }

    // The genjutsu screens' forms (CompositionUtils).
    public static Modifier clip(UiModifier modifier, ShapeSpec shape) {
        return clip((Modifier) modifier, shape);
    }

    /** {@link #keyedBy} under the genjutsu screens' name. */
    public static Modifier keyed(UiModifier modifier, int key) {
        return keyedBy((Modifier) modifier, key);
    }

    /** The genjutsu prompt's placeholder. */
    public static final ComposableContent PROMPT_LABEL = new ComposableContent(-1216911571, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                TextComposable.text("\u067e\u0631\u0627\u0645\u067e\u062a", null, ThemePresets.getCurrentTheme().textMuted, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** The keyboard's action key closes it (the prompt is the form's last field). */
    public static KeyboardSpec keyboardActions(Composer composer) {
        return new KeyboardSpec("done");
    }

    /**
     * While busy (an order being sent through the api), a spinner over the form's width that tells
     * the user to wait; nothing otherwise.
     */
    public static void busyOverlay(ApiClient api, boolean busy, Composer composer, int changed) {
        composer.startReplaceGroup(busy ? -1216911572 : -1216911573);
        if (busy) {
            ComposerHelpers.startLayout(composer, new BoxPolicy(BoxAlignment.CENTER, false),
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
            ProgressIndicators.spinner(SizeModifiers.size(EmptyModifier.INSTANCE, 32f), ThemePresets.getCurrentTheme().accent,
                    3.0F, 0L, 0, 0.0F, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
