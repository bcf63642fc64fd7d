@file:JvmName("ChatScreenKt")

package unnamed

/**
 * The chat's reasoning-effort levels (the chat reply's `reasoning_effort`) with their labels, in
 * the order the options menu offers them after the model's own default.
 */
@JvmField
val levelLabels: LinkedHashMap<String, String> = linkedMapOf("low" to "کم", "medium" to "متوسط", "high" to "زیاد")

/** [levelLabels] under the name the options sheet's line («قدرت فکر») reads. */
@JvmField
val effortLabels: Map<String, String> = levelLabels

/**
 * The chat's show-empty-chat choice as a row: its check shows whether it is on, and a tap hands
 * the other value to [onToggle].
 */
fun showEmptyChat(enabled: Boolean, onToggle: wf1, composerObject: vh1, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val composer = composerObject as Composer
    val row = ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), false, null, null,
        ActionCallback3 { onToggle.a(!enabled) }, 14)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(10.0f, true, SpacingAlignment(11)),
        VerticalAlignment.CENTER_VERTICALLY, composer, 0), Styling.paddingSymmetric(row, 0.0f, 8.0f, 0))
    ButtonBar.icon(IconSet.CHECK, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f),
        if (enabled) ThemePresets.colors().accent else ThemePresets.colors().secondaryText, composer, 0, 0)
    val type = composer.consume(ThemeKey.TYPOGRAPHY) as ThemeState
    InfoText.text("\u0646\u0645\u0627\u06cc\u0634\u0650 \u06af\u0641\u062a\u200c\u0648\u06af\u0648\u06cc \u062e\u0627\u0644\u06cc", null,
        ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066)
    composer.endNode()
}
