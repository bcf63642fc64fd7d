package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text inputs of the app's forms, over {@link TextFields}. */
public final class TextInputs {
    /** Defaults taken by the field: its text style, maximum lines, shape and colours. */
    private static final int FIELD_DEFAULTS = 1 << 5 | 1 << 18 | 1 << 21 | 1 << 22;

    private TextInputs() {
    }

    /** {@link TextFields#outlinedTextField} for the edit handler, modifier and composer held under their short names. */
    public static void outlinedField(String value, wf1 onValueChange, cj2 modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, ShapeSpec shape, FieldColors colors, vh1 composer,
            int changed, int changed1, int changed2, int defaults) {
        TextFields.outlinedTextField(value, onValueChange, (Modifier) modifier, enabled, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, (Composer) composer, changed, changed1, changed2, defaults);
    }

    /**
     * An outlined field of several lines across the width, between minHeight and maxHeight tall,
     * showing value and handing each edit to onValueChange; placeholder shows while it is empty.
     * The modifier is left out with bit 256 of defaults.
     */
    public static void multilineField(int minHeight, int maxHeight, int changed, int defaults, Callback3 onValueChange,
            Composer composer, String value, String placeholder, Modifier modifier) {
        Modifier base = modifier != null && (defaults & 256) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), minHeight, maxHeight, 0);
        Function2 hint = placeholder == null ? null : (Function2) (next, flags) -> {
            Composer c = (Composer) next;
            InfoText.text(placeholder, null, ThemePresets.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeState) c.consume(ThemeKey.TYPOGRAPHY)).body, c, 0, 0, 131066);
            return Unit.INSTANCE;
        };
        TextFields.outlinedTextField(value, onValueChange, sized, true, null, null, hint, null, null, null, false, null, null,
                null, false, Integer.MAX_VALUE, 3, null, null, null, composer, 0, 0, 0, FIELD_DEFAULTS);
    }

    /**
     * The genjutsu prompt's field over a {@link TextInputValue}: the app's filled field edits its
     * text, and each edit is handed on with the caret after it (the app's fields keep no other
     * selection).
     */
    public static void field(TextInputValue value, kotlin.jvm.functions.Function1 onValueChange, UiModifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, Object visualTransformation, int minLines, int maxLines,
            ShapeSpec shape, KeyboardSpec keyboard, Composer composer, int changed, int changed1, int changed2) {
        TextFields.textField(value.text.value, text -> onValueChange.invoke(new TextInputValue((String) text)),
                (Modifier) modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, false,
                visualTransformation, null, keyboard, false, maxLines, minLines, null,
                shape instanceof ShapeParams ? (ShapeParams) shape : ThemePresets.mediumShape, null, composer, 0, 0, 0,
                0x400000);
    }
}
