package unnamed

import androidx.compose.runtime.MutableState

/**
 * One sample card in a showcase section's grid (ScaleAction case 15): the sample's image, which a
 * tap opens large (it goes in [imageShown], the section's image viewer), its prompt and model, and
 * a button that adds it to or takes it from [picked], the samples the section's make button uses.
 * A showcase sample is an image, so the section's audio player ([audioShown]) is left closed.
 */
class FilterItemsBlock(
    private val samples: List<*>,
    private val section: ShowcaseSection,
    private val picked: MessageList<Any?>,
    @Suppress("unused") private val audioShown: MutableState2,
    private val imageShown: MutableState2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as Composer
        val sample = samples[(index as Number).toInt()] as ShowcaseSample
        ui.startReplaceGroup(KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = ui.consume(ThemeKey.LOCAL) as ThemeState
        val wide = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
        val isPicked = sample in picked
        val card = PaddingKt.padding(UiKit.clippedBackground(if (isPicked) theme.selectedSurface else theme.cardSurface, wide, AppTheme.cardShape), 8f)
        ComposerHelpers.startLayout(ui, ColumnLayout.measurePolicy(SpacedArrangement(6f, true, null), HorizontalAlignment.START, ui, 0), card)
        val open = Callback0 {
            @Suppress("UNCHECKED_CAST")
            (imageShown as MutableState<Any?>).value = sample.image
            Unit
        }
        val media = Foundation.clickable(UiKit.clip(SizeModifiers.aspectRatio(wide, 0.75f, false), CornerShapes.rounded(8f)), true,
            "بزرگ‌کردنِ تصویر", null, open, 0)
        ComposeSupport.asyncImage(sample.image, section.title, media, null, ContentScales.crop, ui, 0, 0)
        TextComposable.text(sample.prompt, wide, theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, type.bodySmall, ui, 0, 0, 0)
        if (sample.model != null) {
            TextComposable.text(sample.model, wide, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.bodySmall, ui, 0, 0, 0)
        }
        val toggle = {
            if (!picked.remove(sample)) picked.add(sample)
            Unit
        }
        UiKit.textButton(if (isPicked) "انتخاب شد" else "انتخاب", toggle, null, if (isPicked) theme.accent else theme.textSecondary, true, ui, 0, 0)
        ui.endNode()
        ui.endReplaceGroup()
        return Unit
    }

    private companion object {
        const val KEY = 1655031831
    }
}
