@file:JvmName("ChatScreenKt")

package unnamed

import androidx.compose.runtime.MutableState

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

/**
 * How long ago [time] (epoch millis) was, in whole minutes, hours or days: «همین الان» under a
 * minute; a time ahead of now counts as now.
 */
fun formatTimeAgo(time: Long): String {
    val minutes = ((System.currentTimeMillis() - time) / 60000).coerceAtLeast(0)
    return when {
        minutes < 1 -> "\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646"
        minutes < 60 -> NumberFormatter.format(minutes.toString()) + " \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634"
        minutes < 1440 -> NumberFormatter.format((minutes / 60).toString()) + " \u0633\u0627\u0639\u062a \u067e\u06cc\u0634"
        else -> NumberFormatter.format((minutes / 1440).toString()) + " \u0631\u0648\u0632 \u067e\u06cc\u0634"
    }
}

/**
 * One action under a chat answer (copy, share, file, the table as CSV, read aloud, another answer,
 * report): its icon and a small label; a tap runs [onClick].
 */
fun LabeledSection(icon: ResourceIcon, label: String, onClick: ActionCallback3, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val theme = ThemePresets.getCurrentTheme()
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, label, null, onClick, 0), 6f, 4f))
    ButtonBar.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 16f), theme.textSecondary, composer, 0, 0)
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    TextComposable.text(label, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.labelMedium, composer, 0, 0, 0)
    composer.endNode()
}

/** A notice line with «دوباره» after it, which runs [onRetry] (the chat's offline notice). */
fun showRetryButton(message: String, onRetry: ActionCallback3, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
        VerticalAlignment.CENTER_VERTICALLY, composer, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 4f))
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    TextComposable.text(message, PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), ThemePresets.getCurrentTheme().textMuted,
        0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
    ScrollHelper.actionButton("\u062f\u0648\u0628\u0627\u0631\u0647", onRetry, null, 0L, false, composer, 54, 28)
    composer.endNode()
}

/**
 * Opens a chat that the chat list's search offers: the search bar closes ([search]), [open] takes
 * it and [onOpen] hears of it. The screen hands its list ([chats], loaded again when the user comes
 * back to it) and its other states along with the hit (its restart lambda captures them all);
 * opening a chat leaves them as they are.
 */
@Suppress("UNUSED_PARAMETER")
fun openSearchHit(
    open: MutableState<Any?>, onOpen: Callback3?, chats: MessageList<*>, search: SearchState,
    s5: MutableState<*>?, s6: MutableState<*>?, s7: MutableState<*>?, s8: MutableState<*>?, s9: MutableState<*>?,
    api: ApiClient?, time: Long, config: AppConfig?, streaming: Boolean, retrying: Boolean,
    s15: MutableState<*>?, s16: MutableState<*>?, s17: MutableState<*>?, s18: MutableState<*>?, recording: Boolean,
    s20: MutableState<*>?, s21: MutableState<*>?, s22: MutableState<*>?, counter: Counter?,
    s24: MutableState<*>?, s25: MutableState<*>?, s26: MutableState<*>?, hit: SearchHit,
) {
    search.active = false
    open.value = hit.chat
    onOpen?.invoke(hit.chat)
}

/**
 * A one-line search field: it holds [value], hands each edit to [onChange], and shows [hint]
 * until something is typed.
 */
fun showSearchField(value: String, onChange: Callback3, modifier: Modifier, hint: String, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1520934028)
    TextFields.outlinedTextField(value, { next: Any? -> onChange.invoke(next) }, modifier, true, null, null,
        { c: Any?, _: Any? ->
            TextComposable.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
            Unit
        }, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)
    composer.endRestartGroup().block = ComposableInvoker(value, onChange, modifier, hint, changed, defaults, 1)
}

/** A chat call's failure as the chat shows it: the server's message (or the connection's). */
class ChatError(@JvmField val message: String)

/**
 * The failure of a reply in the chat [chatId]: its message with «دوباره», which runs [onRetry];
 * [api] and [chatId] go with its restart (DispatchLambda case 3 holds the same).
 */
fun ErrorReplyBox(api: ApiClient, chatId: Long?, error: ChatError,
    onRetry: ActionCallback3, composer: Composer, changed: Int) {
    composer.startRestartGroup(ERROR_REPLY_KEY)
    showRetryButton(error.message, onRetry, composer, 0)
    composer.endRestartGroup()?.block = { c: Any?, _: Any? ->
        ErrorReplyBox(api, chatId, error, onRetry, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

private const val ERROR_REPLY_KEY = 0x4552
