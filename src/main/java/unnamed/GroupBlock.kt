package unnamed

/**
 * A header over a showcase section's samples grid (ScaleAction case 15), spanning the grid's
 * width: variant 0 is the section's description and the models its samples were made with,
 * variant 1 the note shown in place of the samples when the section has none.
 */
class GroupBlock(
    private val group: SampleGroup,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as Composer
        ui.startReplaceGroup(KEY + variant)
        val theme = ThemePresets.getCurrentTheme()
        val type = ui.consume(ThemeKey.LOCAL) as ThemeState
        val wide = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
        if (variant == 0) {
            ComposerHelpers.startLayout(ui, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.START, ui, 0), wide)
            if (group.description.isNotBlank()) {
                TextComposable.text(group.description, wide, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, ui, 0, 0, 0)
            }
            if (group.tags.isNotEmpty()) {
                TextComposable.text("ساخته‌شده با " + group.tags.joinToString("، "), wide, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, type.bodySmall, ui, 0, 0, 0)
            }
            ui.endNode()
        } else {
            TextComposable.text("هنوز نمونه‌ای در این بخش نیست", PaddingKt.padding(wide, 16f), theme.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, type.bodyMedium, ui, 0, 0, 0)
        }
        ui.endReplaceGroup()
        return Unit
    }

    private companion object {
        const val KEY = 1655031821
    }
}
