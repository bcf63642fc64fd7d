package unnamed

/**
 * A text field of at least [minHeight] dp for a longer text (a scene's prompt): [placeholder]
 * shows while it is empty, and what is typed past [maxChars] is cut off before [onChange] hears it.
 */
fun placeholderLayout(minHeight: Int, maxChars: Int, changed: Int, defaults: Int, onChange: Callback, composer: Composer,
                      value: String, placeholder: String, modifier: Modifier?) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val base = modifier ?: SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val hint: (Any?, Any?) -> Any? = { c, _ -> sectionText(placeholder, theme.textMuted, type.bodyMedium, null, c as Composer); Unit }
    TextFields.textField(value, { next: Any? -> onChange.invoke((next as String).take(maxChars)); Unit },
        SizeModifiers.heightIn(base, minHeight.toFloat(), Float.NaN, 2), true, null, null, hint, null,
        null, null, false, null, null, null, false, 0, 0, null, ThemePresets.mediumShape, null,
        composer, 0, 0, 0, 0x400000)
}
