package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Decorating modifiers: background, border, clipping to a shape, and clicks. */
public final class ModifierKt {
    private ModifierKt() {
    }

    /** Fills behind the content with the packed colour in the shape. */
    public static Modifier background(Modifier modifier, long color, ShapeParams shape) {
        return modifier.then(new BackgroundElement(color, shape, 0f));
    }

    /** Fills behind the content with the packed colour. */
    public static Modifier background(Modifier modifier, long color) {
        return background(modifier, color, ShapeParams.RECTANGLE);
    }

    /** Fills behind the content with the packed colour in the shape; the colour comes first. */
    public static Modifier background(long color, Modifier modifier, ShapeParams shape) {
        return background(modifier, color, shape);
    }

    /** Fills behind the content with the packed colour; the colour comes first. */
    public static Modifier background(long color, Modifier modifier) {
        return background(modifier, color, ShapeParams.RECTANGLE);
    }

    /** Strokes the shape's outline, width in dp, over the content. */
    public static Modifier border(Modifier modifier, float width, long color, ShapeParams shape) {
        return modifier.then(new BackgroundElement(color, shape, width));
    }

    /** Clips what is inside to the shape. */
    public static Modifier clip(Modifier modifier, ShapeParams shape) {
        return modifier.then(new ClipElement(shape));
    }

    /**
     * Calls onClick on a tap. Bit 1 of mask leaves enabled at its default (true); the label names
     * the action for the screen dump; the role is not used for drawing.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role,
            Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, label, onClick));
    }

    /**
     * The card look: a fill in color inside shape with a thin outline in the theme's border colour.
     * Bit 1 of mask leaves the shape at its default (the theme's medium rounded shape), bit 2 the
     * colour (the theme's card colour).
     */
    public static Modifier cardBackground(Modifier modifier, ShapeParams shape, long color, int mask) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ShapeParams cardShape = (mask & 1) != 0 || shape == null ? ThemePresets.mediumShape : shape;
        long fill = (mask & 2) != 0 ? theme.card : color;
        return border(background(modifier, fill, cardShape), 1f, theme.border, cardShape);
    }

    /** The text-field colours of the current theme (see {@link FieldColors#fromTheme}). */
    public static FieldColors textFieldColors(Composer composer) {
        return FieldColors.fromTheme(ThemePresets.getCurrentTheme());
    }

    /** {@link #cardBackground} under the name some screens use. */
    public static Modifier card(Modifier modifier, ShapeParams shape, long color, int mask) {
        return cardBackground(modifier, shape, color, mask);
    }

    /** {@link #textFieldColors} under the name some screens use. */
    public static FieldColors fieldColors(Composer composer) {
        return textFieldColors(composer);
    }

    /** {@link #fieldColors(Composer)} for a composer held under its short name. */
    public static FieldColors fieldColors(vh1 composer) {
        return textFieldColors((Composer) composer);
    }

    /**
     * A size change animated to its new bounds; the app's layout takes the new size at once, so
     * the modifier is the one given (spec and listener are left out by bits 0 and 1 of mask).
     */
    public static Modifier animateSize(Modifier modifier, Object animationSpec, long finishedListener, int mask) {
        return modifier;
    }

    /** A form's error line; see {@link ScrollHelper#errorText}. */
    public static void errorText(String message, Composer composer, int changed) {
        ScrollHelper.errorText(message, composer, changed);
    }

    /** {@link #errorText} under another name. */
    public static void ErrorText(String message, Composer composer, int changed) {
        errorText(message, composer, changed);
    }

    /** {@link #ErrorText(String, Composer, int)} for a composer held under its short name. */
    public static void ErrorText(String message, vh1 composer, int changed) {
        errorText(message, (Composer) composer, changed);
    }

    /** {@link #primaryButton} for a modifier and composer held under their short names. */
    public static void PrimaryButton(String text, Function0 onClick, cj2 modifier, boolean enabled, boolean busy,
            vh1 composer, int changed, int defaults) {
        primaryButton(text, onClick, (Modifier) modifier, enabled, busy, (Composer) composer, changed, defaults);
    }

    /** {@link #errorText} under another name. */
    public static void errorMessage(String message, Composer composer, int changed) {
        errorText(message, composer, changed);
    }

    /** {@link #errorText} under another name. */
    public static void label(String message, Composer composer, int changed) {
        errorText(message, composer, changed);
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

    /** {@link #button} for a modifier the caller holds as a {@link UiModifier}. */
    public static void button(String text, Function0 onClick, UiModifier modifier, boolean enabled,
            boolean unusedSwitch, Composer composer, int changed, int defaults) {
        button(text, onClick, (Modifier) modifier, enabled, unusedSwitch, composer, changed, defaults);
    }

    /** The outlined button; see {@link ScrollHelper#actionButton}. */
    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, long color,
            boolean enabled, Composer composer, int changed, int defaults) {
        ScrollHelper.actionButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** {@link #secondaryButton} under another name. */
    public static void SecondaryButton(String text, Function0 onClick, Modifier modifier, long color,
            boolean enabled, Composer composer, int changed, int defaults) {
        secondaryButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** {@link #secondaryButton} for a modifier and composer held under their short names. */
    public static void SecondaryButton(String text, Function0 onClick, cj2 modifier, long color,
            boolean enabled, vh1 composer, int changed, int defaults) {
        secondaryButton(text, onClick, (Modifier) modifier, color, enabled, (Composer) composer, changed, defaults);
    }

    /** {@link #secondaryButton} under another name. */
    public static void ActionButton(String text, Function0 onClick, Modifier modifier, long color,
            boolean enabled, Composer composer, int changed, int defaults) {
        secondaryButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** The loading line or the error with a retry button; see {@link ScrollHelper#display}. */
    public static void loadState(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        ScrollHelper.display(changed, retry, composer, error, loading);
    }

    /** A waiting ring; the modifier (bit 1 of defaults: 32 dp) and the colour (bit 2: the accent) may be left out. */
    public static void loadingIndicator(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        ScrollHelper.renderProgress(modifier != null && (defaults & 1) == 0 ? modifier : SizeModifiers.size(EmptyModifier.INSTANCE, 32.0F),
                (defaults & 2) == 0 ? color : ThemePresets.getCurrentTheme().accent, composer, changed, 0);
    }

    /** {@link #loadState} under another name. */
    public static void loadError(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        loadState(changed, retry, composer, error, loading);
    }

    /** {@link #loadState} under another name. */
    public static void LoadingOrError(int changed, Function0 retry, Composer composer, String error,
            boolean loading) {
        loadState(changed, retry, composer, error, loading);
    }

    /** {@link #loadState} for a composer held under its short name. */
    public static void LoadingOrError(int changed, Function0 retry, vh1 composer, String error, boolean loading) {
        loadState(changed, retry, (Composer) composer, error, loading);
    }

    /** {@link #loadState} under another name. */
    public static void inputField(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        loadState(changed, retry, composer, error, loading);
    }

    /** A labelled choice field; see {@link ScrollHelper#choiceField}. */
    public static void optionPicker(String label, List options, String selected, Function1 onSelect,
            Modifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer,
            int changed, int defaults) {
        ScrollHelper.choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer,
                changed, defaults);
    }

    /** {@link #optionPicker} under another name. */
    public static void dropdown(String label, List options, String selected, Function1 onSelect,
            Modifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer,
            int changed, int defaults) {
        optionPicker(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed,
                defaults);
    }

    /** The remembered composable lambda of this call site holding block; see {@link UiKit#composableLambda}. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return UiKit.composableLambda(key, block, composer);
    }

    /** {@link #composableLambda(int, Object, Composer)} for a composer held under its short name. */
    public static ComposableContent composableLambda(int key, Object block, vh1 composer) {
        return UiKit.composableLambda(key, block, (Composer) composer);
    }

    /** An info icon that explains a field in a dialog; see {@link ScrollHelper#helpHint}. */
    public static void helpHint(String title, String explanation, Composer composer, int changed) {
        ScrollHelper.helpHint(title, explanation, composer, changed);
    }

    /** {@link #clip} and {@link #background} with the corners' radius given as a {@link Dp}. */
    public static Modifier clip(Modifier modifier, Dp corner) {
        return clip(modifier, DpKt.shape(corner));
    }

    public static Modifier background(long color, Modifier modifier, Dp corner) {
        return background(color, modifier, DpKt.shape(corner));
    }

    /**
     * While busy (an upload or a translation runs), the screen stays on, so the phone does not sleep
     * and stop it; off again when it ends or leaves the composition.
     */
    public static void trackBusy(ApiClient api, Boolean busy, Composer composer, int changed) {
        android.view.View view = (android.view.View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        boolean on = busy != null && busy;
        EffectsKt.disposableEffect(on, (Function1) scope -> {
            view.setKeepScreenOn(on);
            return ((androidx.compose.runtime.DisposableEffectScope) scope).onDispose(() -> {
                view.setKeepScreenOn(false);
                return kotlin.Unit.INSTANCE;
            });
        }, composer);
    }

    /** A progress ring (the template preview's wait for its sources): 24 dp in the accent unless given. */
    public static void withShadow(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        ScrollHelper.renderProgress(modifier != null ? modifier : Sizing.size(EmptyModifier.INSTANCE, 24.0F),
                (defaults & 2) != 0 || color == 0L ? ThemePresets.getCurrentTheme().accent : color, composer, 0, 0);
    }

    /** {@link ScrollHelper#choiceField} under the name the template previews use. */
    public static void choiceMenu(String label, List options, String selected, Function1 onSelect, Modifier modifier,
            Object extra1, Object extra2, Object extra3, boolean flag, Composer composer, int changed, int defaults) {
        ScrollHelper.choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer,
                changed, defaults);
    }

    /** {@link ScrollHelper#primaryButton} under the name the template previews use. */
    public static void labeledButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            boolean unusedSwitch, Composer composer, int changed, int defaults) {
        ScrollHelper.primaryButton(text, onClick, modifier, enabled, unusedSwitch, composer, changed, defaults);
    }

    /** An outlined button whose tap flips a choice (the template form's own-video switch); {@link #secondaryButton}. */
    public static void toggle(String text, Function0 onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        secondaryButton(text, onClick, modifier, (defaults & 8) != 0 ? ThemePresets.getCurrentTheme().accent : color,
                (defaults & 16) != 0 || enabled, composer, changed, 0);
    }

    /** At least min dp wide. */
    public static Modifier widthIn(Modifier modifier, float min) {
        return SizeModifiers.widthIn(modifier, min, 0.0F, 2);
    }

    /** A menu row's text or icon: this call site's remembered composable block. */
    public static ConfigEntry wrapKey(int key, Object block, Composer composer) {
        return new ConfigEntry(ScrollHelper.composable(key, block, composer));
    }

    /** The scroll state remembered at this place; see {@link ScrollKit#rememberScrollState}. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKit.rememberScrollState(composer);
    }

    /** {@link UiKit#dropdown} under the name the voice settings editor calls: a labelled choice of options. */
    public static void OptionSelector(String label, List options, String selected, Callback onSelect, Modifier modifier, Object extra1,
            Object extra2, Object extra3, boolean flag, Composer composer, int changed, int defaults) {
        UiKit.dropdown(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed, defaults);
    }

    /** A fill in color inside shape; bit 0 of mask leaves the shape at its default (a rectangle). */
    public static Modifier background(Modifier modifier, ShapeParams shape, long color, int mask) {
        return background(modifier, color, (mask & 1) != 0 || shape == null ? ShapeParams.RECTANGLE : shape);
    }

    /** {@link #animateSize} under the name the purchase screens give a card's size change. */
    public static Modifier background(Modifier modifier, Object animationSpec, long finishedListener, int mask) {
        return animateSize(modifier, animationSpec, finishedListener, mask);
    }
}
