package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Text fields: a row in the field's shape and colours holding the optional leading icon, the
 * value (or, while it is empty, the placeholder, else the label) with the label above a non-empty
 * value and the supporting text below, and the optional trailing icon. A tap on the field gives
 * it the host's input focus; each edit from the keyboard hands the new string to onValueChange,
 * and the caller's state composes the field again with it. The visual transformation, keyboard
 * options and actions and the interaction source are taken for the callers' sake but not applied:
 * every caller passes null for the transformation and the source, and the option types are not
 * written yet.
 */
public final class TextFields {
    private static final int FILLED_KEY = 1241672031;
    private static final int OUTLINED_KEY = -1807312823;
    private static final int PLAIN_KEY = -1807312824;
    /** Minimum height of a field, in dp. */
    private static final float MIN_HEIGHT = 56f;
    /**
     * Bits of the defaults mask that the callers set for the arguments they left out; the bit
     * numbers follow the callers' full parameter list, in which readOnly, prefix and suffix stand
     * between the arguments that are passed here.
     */
    private static final int DEFAULT_MODIFIER = 1 << 2;
    private static final int DEFAULT_ENABLED = 1 << 3;
    private static final int DEFAULT_TEXT_STYLE = 1 << 5;
    private static final int DEFAULT_SINGLE_LINE = 1 << 17;
    private static final int DEFAULT_MAX_LINES = 1 << 18;
    private static final int DEFAULT_MIN_LINES = 1 << 19;
    private static final int DEFAULT_SHAPE = 1 << 21;
    private static final int DEFAULT_COLORS = 1 << 22;

    private TextFields() {
    }

    /** A filled field: the container colour fills the shape; an outline shows while focused or in error. */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, ShapeParams shape, FieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        composer.startRestartGroup(FILLED_KEY);
        field(false, value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, singleLine, maxLines, minLines, shape, colors,
                composer, defaults);
        composer.endRestartGroup().block = (next, ignored) -> {
            textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                    trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, interactionSource, shape, colors, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), changed1, changed2, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** An outlined field: the shape's outline is always drawn, thicker while focused; no fill. */
    /** {@link #outlinedTextField} for a shape held under its {@link ShapeSpec} name. */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, ShapeSpec shape, FieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, (ShapeParams) shape, colors, composer, changed, changed1, changed2, defaults);
    }

    /** {@link #outlinedTextField} under the name the market sections' cards call it by. */
    public static void outlinedField(String value, Function1 onValueChange, UiModifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, FieldShape shape, FieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        outlinedTextField(value, onValueChange, (Modifier) modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, (ShapeParams) shape, colors, composer, changed, changed1, changed2, defaults);
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, ShapeParams shape, FieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        composer.startRestartGroup(OUTLINED_KEY);
        field(true, value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, singleLine, maxLines, minLines, shape, colors,
                composer, defaults);
        composer.endRestartGroup().block = (next, ignored) -> {
            outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                    trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, interactionSource, shape, colors, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), changed1, changed2, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The field's nodes, inside the caller's restart group. */
    private static void field(boolean outlined, String value, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, boolean isError, Object visualTransformation,
            boolean singleLine, int maxLines, int minLines, ShapeParams shape, FieldColors colors, Composer composer, int defaults) {
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier base = modifier != null && (defaults & DEFAULT_MODIFIER) == 0 ? modifier : EmptyModifier.INSTANCE;
        boolean isEnabled = (defaults & DEFAULT_ENABLED) != 0 || enabled;
        TextStyle style = textStyle != null && (defaults & DEFAULT_TEXT_STYLE) == 0 ? textStyle : type.bodyLarge;
        boolean oneLine = (defaults & DEFAULT_SINGLE_LINE) == 0 && singleLine;
        int lineLimit = oneLine ? 1 : (defaults & DEFAULT_MAX_LINES) == 0 && maxLines > 0 ? maxLines : 0;
        int lineMin = (defaults & DEFAULT_MIN_LINES) == 0 && minLines > 0 ? minLines : 1;
        ShapeParams fieldShape = shape != null && (defaults & DEFAULT_SHAPE) == 0 ? shape : ThemePresets.mediumShape;
        FieldColors fieldColors = colors != null && (defaults & DEFAULT_COLORS) == 0 ? colors
                : FieldColors.fromTheme(ThemePresets.getCurrentTheme());
        String text = value != null ? value : "";

        TextInputAdapter adapter = (TextInputAdapter) ComposerHelpers.remember(composer, TextInputAdapter::new);
        TextFieldStateHolder holder = (TextFieldStateHolder) ComposerHelpers.remember(composer, TextFieldStateHolder::new);
        TextSelectionManager selection = (TextSelectionManager) ComposerHelpers.remember(composer, TextSelectionManager::new);
        holder.update(text, onValueChange, isEnabled, oneLine, selection);
        if (!isEnabled && adapter.isFocused()) {
            adapter.stopInput();
        }
        boolean focused = adapter.isFocused();

        Modifier box = SizeModifiers.heightIn(base, MIN_HEIGHT, 0f, 2);
        long indicator = fieldColors.indicator(isError, focused);
        if (outlined) {
            box = ModifierKt.border(box, focused ? 2f : 1f, indicator, fieldShape);
        } else {
            // The outline stays in the chain (clear at rest) so that the input node after it is
            // kept when the focus changes.
            box = ModifierKt.background(box, focused ? fieldColors.focusedContainer : fieldColors.unfocusedContainer,
                    fieldShape);
            box = ModifierKt.border(box, focused ? 2f : 1f, focused || isError ? indicator : ColorValue.TRANSPARENT,
                    fieldShape);
        }
        // A tap on an enabled field starts input into it.
        Function0 startInput = () -> {
            adapter.startInput();
            return kotlin.Unit.INSTANCE;
        };
        box = ModifierKt.clickable(PaddingKt.padding(box, 16f, 8f), isEnabled, null, null, startInput, 0)
                .then(new LegacyTextInputElement(adapter, holder, selection));

        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), box);
        slot(composer, leadingIcon);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                new WeightModifier(1f, true));
        // Above a non-empty value the label names the field; an empty value shows the placeholder
        // in its place, or the label when there is no placeholder.
        slot(composer, !text.isEmpty() ? label : placeholder != null ? placeholder : label);
        // A password's transformation shows its mask in place of each character.
        String shown = visualTransformation instanceof PasswordVisualTransformation
                ? String.valueOf(((PasswordVisualTransformation) visualTransformation).mask).repeat(text.length()) : text;
        TextComposable.text(shown, null, fieldColors.text(isEnabled, focused), 0L, null, null, 0L, null, 0L, 0,
                !oneLine, lineLimit, lineMin, style, composer, 0, 0, 0);
        slot(composer, supportingText);
        composer.endNode();
        slot(composer, trailingIcon);
        composer.endNode();
    }

    /** Composes an optional slot in a group of its own, so that its presence can change. */
    static void slot(Composer composer, Function2 content) {
        if (content != null) {
            composer.startReplaceGroup(1);
            content.invoke(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
    }

    /**
     * A plain field without the frame of the ones above: the text in the style, edited through the
     * host's keyboard input after a tap (the assistant's question field and ticket fields).
     */
    public static void plainField(String value, Function1 onValueChange, Modifier modifier, TextStyle style, boolean singleLine,
            int maxLines, Composer composer) {
        composer.startReplaceGroup(PLAIN_KEY);
        String text = value != null ? value : "";
        TextInputAdapter adapter = (TextInputAdapter) ComposerHelpers.remember(composer, TextInputAdapter::new);
        TextFieldStateHolder holder = (TextFieldStateHolder) ComposerHelpers.remember(composer, TextFieldStateHolder::new);
        TextSelectionManager selection = (TextSelectionManager) ComposerHelpers.remember(composer, TextSelectionManager::new);
        holder.update(text, onValueChange, true, singleLine, selection);
        Function0 startInput = () -> {
            adapter.startInput();
            return kotlin.Unit.INSTANCE;
        };
        Modifier box = ModifierKt.clickable(modifier, true, null, null, startInput, 0)
                .then(new LegacyTextInputElement(adapter, holder, selection));
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false), box);
        TextComposable.text(text, null, style.color, 0L, null, null, 0L, null, 0L, 0, !singleLine,
                singleLine ? 1 : maxLines, 1, style, composer, 0, 0, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
