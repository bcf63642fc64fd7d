package unnamed

import androidx.compose.runtime.MutableState

/**
 * One photo slot in a motion template's photos list (the lazy list of ScaleAction case 13): the
 * photo the video will be made with (the one picked for the slot, else the template's own), its
 * name and a button that picks another. The pick keeps the slot's id in [pendingSlot] and starts
 * [picker] for an image; the picker's answer (TaskRunner3 case 21) reads the id back. [variant] 0
 * is the only kind the app makes.
 */
class ItemBlock(
    private val items: List<*>,
    private val editor: EditorState,
    private val picker: PermissionRequester,
    private val pendingSlot: MutableState2,
    private val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as Composer
        val i = (index as Number).toInt()
        val photo = items[i] as PhotoChoice
        ui.startReplaceGroup(KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = ui.consume(ThemeKey.LOCAL) as ThemeState
        val name = "عکسِ " + Digits.localize((i + 1).toString())
        val row = PaddingKt.padding(UiKit.clippedBackground(theme.surface, Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f), AppTheme.mediumShape), 12f)
        ComposerHelpers.startLayout(ui, RowLayout.measurePolicy(SpacedArrangement(12f, true, null), VerticalAlignment.CENTER_VERTICALLY, ui, 0), row)
        ComposeSupport.asyncImage(editor.photoChanges[photo.id] ?: photo.image, name, UiKit.clip(Sizing.size(EmptyModifier.INSTANCE, 56f), CornerShapes.rounded(8f)),
            null, ContentScales.crop, ui, 0, 0)
        TextComposable.text(name, WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, ui, 0, 0, 0)
        val pick = {
            @Suppress("UNCHECKED_CAST")
            (pendingSlot as MutableState<Any?>).value = photo.id
            picker.launch(arrayOf("image/*"))
            Unit
        }
        UiKit.secondaryButton("عوض کردن", pick, EmptyModifier.INSTANCE, theme.accent, true, ui, 0, 0)
        ui.endNode()
        ui.endReplaceGroup()
        return Unit
    }

    private companion object {
        const val KEY = 1655031811
    }
}
