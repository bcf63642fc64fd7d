package unnamed

/** A form's line: a label, its value, and what the form puts after them (a button, a switch). */
object FieldRow {
    private const val ROW_KEY = 1741962611

    /** [label] in the secondary colour taking the line's room, [value] after it, then [trailing]. */
    @JvmStatic
    fun render(label: String, value: String, modifier: Modifier, trailing: SuspendFunction, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(ROW_KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            PaddingKt.padding(SizeModifiers.fillMaxWidth(modifier), 0f, 6f))
        TextComposable.text(label, PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), theme.textSecondary, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
        TextComposable.text(value, PaddingKt.padding(EmptyModifier.INSTANCE, 8f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
        trailing.invoke(composer, 0)
        composer.endNode()
        composer.endRestartGroup().block = ComposableInvoker(label, value, modifier, trailing, changed, defaults, 2)
    }
}
