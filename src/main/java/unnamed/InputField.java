/*
 * Its one static method hands its arguments to TextFields.outlinedTextField, narrowing the text
 * style and the shape on the way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The outlined text field under the name the referral and memory screens call; see {@link TextFields#outlinedTextField}. */
public final class InputField {
    private InputField() {
    }

    /**
     * The text style and shape come in as TextStyleSpec and FieldShape, the types callers hold,
     * and must also be a TextStyle and a ShapeParams at run time.
     */
    public static void outlined(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyleSpec textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, FieldShape shape, FieldColors colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        // Otherwise the casts throw ClassCastException; the Compose flag ints and defaults pass
        // through in their original positions.
        TextFields.outlinedTextField(value, onValueChange, modifier, enabled, (TextStyle) textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, (ShapeParams) shape, colors, composer, changed, changed1, changed2, defaults);
    }
}
