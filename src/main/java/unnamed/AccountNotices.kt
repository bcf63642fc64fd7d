package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «اعلان‌ها» section (open=notices): the notices the server holds for the user,
 * newest first; a support notice opens its ticket. (MarketSections.NotificationsSection, titled
 * the same, is the notification choices: PollingCoroutine mode 0 loads it as a map of flags.)
 */

private const val NOTICES_KEY = 1655031001

/** One line of section text in the theme's colour and style. */
internal fun sectionText(text: String, color: Long, style: TextStyle, modifier: Modifier?, composer: Composer) {
    TextComposable.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)
}

/** A card-like block (a padded column on the card colour) that [content] fills; [onClick] makes it a button. */
internal fun sectionCard(label: String, onClick: (() -> Unit)?, composer: Composer, content: () -> Unit) {
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val base = UiKit.styled(wide, null, 0L, 3)
    val modifier = PaddingKt.padding(if (onClick == null) base else ModifierKt.clickable(base, true, label, null, { onClick(); Unit }, 0), 12f)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.START, composer, 0), modifier)
    content()
    composer.endNode()
}

/**
 * Loads the user's notices (GET notifications) into [items]; a refusal goes to [error]. This is
 * the load that NotificationsSection's NotificationLoader runs when the section opens.
 */
suspend fun loadNotifications(api: ApiClient, items: MutableState<List<NotificationItem>?>, error: MutableState<String?>) {
    error.value = null
    try {
        items.value = api.getNotifications(null).items.reversed()
    } catch (e: ApiException) {
        error.value = e.message
    }
}

/** The notices section; [openTicket] opens a support notice's ticket in the support section. */
fun noticesSection(api: ApiClient, openTicket: (String) -> Unit, composer: Composer) {
    composer.startReplaceGroup(NOTICES_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    @Suppress("UNCHECKED_CAST")
    val items = ComposerHelpers.remember(composer) { mutableStateOf<List<NotificationItem>?>(null) } as MutableState<List<NotificationItem>?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val load: suspend CoroutineScope.() -> Unit = { loadNotifications(api, items, error) }
    launchedEffect(load as Function2<*, *, *>, composer, api)
    val list = items.value
    if (list == null) {
        UiKit.loadingState(0, { Unit }, composer, error.value, error.value == null)
    } else if (list.isEmpty()) {
        sectionText("اعلانی نداری.", theme.textMuted, type.bodyMedium, null, composer)
    } else {
        for (item in list) {
            composer.startMovableGroup(NOTICES_KEY + 1, item.id)
            val ticket = item.ticket
            sectionCard(item.title, if (ticket != null) ({ openTicket(ticket) }) else null, composer) {
                sectionText(item.title, theme.textPrimary, type.titleSmall, null, composer)
                if (item.message.isNotEmpty()) sectionText(item.message, theme.textSecondary, type.bodyMedium, null, composer)
            }
            composer.endMovableGroup()
        }
    }
    composer.endReplaceGroup()
}

/** A text field over [value] whose empty state shows [hint]; the hint is also its clickable label. */
internal fun sectionField(value: MutableState<String>, hint: String, singleLine: Boolean, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val placeholder: (Any?, Any?) -> Any? = { c, _ -> sectionText(hint, theme.textMuted, type.bodyMedium, null, c as Composer); Unit }
    TextFields.textField(value.value, StateSetter(2, value), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, null,
        placeholder, null, null, null, false, null, null, null, singleLine, 0, 0, null, ThemePresets.mediumShape, null,
        composer, 0, 0, 0, 0x400000)
}
