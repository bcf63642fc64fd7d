package unnamed

import androidx.compose.runtime.MutableState

/**
 * One sample card in a showcase section's grid (ScaleAction case 15): the sample's picture with its
 * caption and model. A tap plays an audio sample in the section's audio player ([audioShown])
 * and opens any other sample's picture in the section's image viewer ([imageShown]); the section
 * shows both while their state holds a URL.
 */
class FilterItemsBlock(
    private val samples: List<*>,
    private val group: SampleGroup,
    @Suppress("UNUSED_PARAMETER") target: SearchTarget,
    private val audioShown: MutableState2,
    private val imageShown: MutableState2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as Composer
        val sample = samples[(index as Number).toInt()] as SampleItem
        ui.startReplaceGroup(KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = ui.consume(ThemeKey.LOCAL) as ThemeState
        val wide = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
        val card = PaddingKt.padding(UiKit.clippedBackground(theme.cardSurface, wide, AppTheme.cardShape), 8f)
        ComposerHelpers.startLayout(ui, ColumnLayout.measurePolicy(SpacedArrangement(6f, true, null), HorizontalAlignment.START, ui, 0), card)
        val open = Callback0 {
            @Suppress("UNCHECKED_CAST")
            if (sample.isAudio()) {
                (audioShown as MutableState<Any?>).value = sample.audioUrl
            } else {
                (imageShown as MutableState<Any?>).value = sample.image
            }
            Unit
        }
        val label = if (sample.isAudio()) "پخشِ صدا" else "بزرگ‌کردنِ تصویر"
        val media = Foundation.clickable(UiKit.clip(SizeModifiers.aspectRatio(wide, 0.75f, false), CornerShapes.rounded(8f)), true, label, null, open, 0)
        ComposeSupport.asyncImage(sample.getIconName(), group.title, UiKit.clippedBackground(theme.selectedSurface, media, AppTheme.smallShape), null,
            ContentScales.crop, ui, 0, 0)
        val caption = sample.caption ?: sample.prompt
        TextComposable.text(caption, wide, theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, type.bodySmall, ui, 0, 0, 0)
        if (sample.model != null) {
            TextComposable.text(sample.model, wide, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.bodySmall, ui, 0, 0, 0)
        }
        ui.endNode()
        ui.endReplaceGroup()
        return Unit
    }

    private companion object {
        const val KEY = 1655031831
    }
}
