package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The outlined text field under the name the voice settings editor's rows call; see {@link TextFields#outlinedTextField}. */
public final class RippleKt {
    private RippleKt() {
    }

    /**
     * A field showing value with label; each edit goes to onValueChange. enabled is true when left
     * out by bit 3 of defaults; singleLine keeps it to one line.
     */
    public static void show(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, ThemeState typography, ScrollState scrollState, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        int lines = singleLine ? 1 : Math.max(1, maxLines);
        TextFields.outlinedTextField(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, textStyle, label, placeholder,
                leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                lines, 1, interactionSource, null, null, composer, 0, 0, 0, 0);
    }
}
