package unnamed

/** Helpers of the input screens. */
object InputHelpers {
    /** A plain int state starting at value; the caller stores it in its own slot. */
    @JvmStatic
    fun intState(value: Int): Counter = MediaTypeFactory.intState(value)

    /** A filled text field, as [TextFields.textField]. */
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean,
        textStyle: TextStyle?, label: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?,
        leadingIcon: Function2<Any?, Any?, Any?>?, trailingIcon: Function2<Any?, Any?, Any?>?,
        supportingText: Function2<Any?, Any?, Any?>?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: ShapeParams?, colors: FieldColors?, composer: Composer, changed: Int,
        changed1: Int, changed2: Int, defaults: Int,
    ) = TextFields.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
        trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaults)
}
