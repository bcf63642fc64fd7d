@file:JvmName("MediaListContents")

package unnamed

import androidx.compose.runtime.MutableState

/*
 * The pieces of a picker list of media (MediaActionContinuation case 5): what the list shows
 * ([MediaSnapshot]), its group choice ([GroupContent]), its rows of two cards ([ListContent]), and
 * the items for an empty list and the list's end (ListUtils.emptyItemsContent, listEndContent).
 */

/** A loaded list of media: its [items] and the [groups] they fall in (a choice shows for more than one). */
class MediaSnapshot(@JvmField val items: List<Any?>, @JvmField val groups: List<Any?>)

/** An item's content: the block run with the item's composer. */
private fun itemContent(key: Int, block: (Composer) -> Unit) =
    ComposableContent(key, false, { _: Any?, composer: Any?, _: Any? ->
        block(composer as Composer)
        Unit
    })

/** The key of a group or item as a choice keeps it: a [ChoiceItem]'s or [LabeledOption]'s own, else its text. */
private fun keyOf(option: Any?): String = when (option) {
    is ChoiceItem -> option.key
    is LabeledOption -> option.value
    else -> option.toString()
}

/** What a group or item shows: a [ChoiceItem]'s or [LabeledOption]'s label, else its text. */
private fun labelOf(option: Any?): String = when (option) {
    is ChoiceItem -> option.label
    is LabeledOption -> option.label
    else -> option.toString()
}

/** The line a list with nothing in it shows. */
val emptyItems: ComposableContent = itemContent(-1319520801) { composer ->
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionText("چیزی اینجا نیست.", ThemePresets.getCurrentTheme().textMuted, type.bodyMedium,
        PaddingKt.padding(EmptyModifier.INSTANCE, 16f), composer)
}

/** The room under a list's last row, so that it scrolls clear of the floating controls. */
val listEnd: ComposableContent = itemContent(-1319520802) { composer ->
    DrawHelper.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 96f), composer, 0)
}

/** Kind 11: the list's groups as a choice; the chosen group's key goes to [chosen]. */
class GroupContent(private val kind: Int, private val snapshot: MediaSnapshot, private val chosen: MutableState<Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val current = chosen.value?.toString() ?: keyOf(snapshot.groups.firstOrNull())
        UiKit.dropdown("دسته", snapshot.groups, current, { picked: Any? -> chosen.value = keyOf(picked); Unit },
            PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 8f), null, null, null, false, c, 0, 0)
        return Unit
    }
}

/** Kind 1: row [index] of [list] in twos, each a card that picks its item into [selected]; the picked one is marked. */
class ListContent(private val list: List<Any?>, private val selected: MutableState<Any?>, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val theme = ThemePresets.getCurrentTheme()
        val type = c.consume(ThemeKey.LOCAL) as ThemeState
        val row = index as Int
        ComposerHelpers.startLayout(c, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.TOP, c, 0),
            PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 4f))
        for (item in list.subList(row * 2, minOf(row * 2 + 2, list.size))) {
            val label = labelOf(item)
            val picked = selected.value == item
            val card = UiKit.styled(PermissionChecker.weighted(EmptyModifier.INSTANCE, 1f, true), null, 0L, 3)
            val modifier = PaddingKt.padding(ModifierKt.clickable(card, true, label, null, { selected.value = item; Unit }, 0), 12f)
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.START, c, 0), modifier)
            sectionText(label, if (picked) theme.accent else theme.textPrimary, type.bodyMedium, null, c)
            if (picked) sectionText("انتخاب شد", theme.accent, type.bodySmall, null, c)
            c.endNode()
        }
        c.endNode()
        return Unit
    }
}
