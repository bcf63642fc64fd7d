package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «پشتیبانی» section (open=support, and with ticket= that ticket's thread): the
 * user's tickets, a new ticket, and a ticket's thread with the reply box. SupportTicketContent
 * branch 2 is the first commit's thread; it stays pending with its toolkit names in no file.
 */

private const val SUPPORT_KEY = 1655031101

/** The section's states: the list, the open thread, the new-ticket form and the running call. */
private class SupportState(routeTicket: String?) {
    val tickets = mutableStateOf<List<ColumnHelper>?>(null)
    val open = mutableStateOf(routeTicket)
    val ticket = mutableStateOf<ColumnHelper?>(null)
    val messages = mutableStateOf<List<TicketMessage>>(emptyList())
    val writing = mutableStateOf(false)
    val subject = mutableStateOf("")
    /** The new ticket's category key; this form offers none, so the server's default applies. */
    val category = mutableStateOf<String?>(null)
    val message = mutableStateOf("")
    val reply = mutableStateOf("")
    val busy = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
}

/** The support section; [ticket] is the route's ticket, whose thread opens first. */
fun supportSection(api: ApiClient, ticket: String?, composer: Composer) {
    composer.startReplaceGroup(SUPPORT_KEY)
    val state = ComposerHelpers.remember(composer) { SupportState(ticket) } as SupportState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val open = state.open.value
    // The list loads when no thread is open, the thread (GET support/{id}) when one is.
    val load: suspend CoroutineScope.() -> Unit = {
        state.error.value = null
        try {
            if (open == null) {
                state.tickets.value = api.getSupportTickets().first
            } else {
                state.ticket.value = null
                val (ticket, messages) = api.getSupportArticle(open)
                state.messages.value = messages
                state.ticket.value = ticket
            }
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, open)
    if (open != null) {
        composer.startReplaceGroup(SUPPORT_KEY + 1)
        ticketThread(api, state, open, scope, composer)
        composer.endReplaceGroup()
    } else if (state.writing.value) {
        composer.startReplaceGroup(SUPPORT_KEY + 2)
        newTicket(api, state, scope, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(SUPPORT_KEY + 3)
        ticketList(state, composer)
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
}

/** The tickets, newest change first, under the new-ticket button. */
private fun ticketList(state: SupportState, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    UiKit.button("تیکتِ تازه", { state.writing.value = true; Unit }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
        true, false, composer, 0, 0)
    val list = state.tickets.value
    if (list == null) {
        UiKit.loadingState(0, { Unit }, composer, state.error.value, state.error.value == null)
        return
    }
    if (list.isEmpty()) {
        sectionText("هنوز تیکتی نداری.", theme.textMuted, type.bodyMedium, null, composer)
    }
    for (item in list.sortedByDescending { it.updated }) {
        composer.startMovableGroup(SUPPORT_KEY + 4, item.id)
        sectionCard(item.subject, { state.open.value = item.id }, composer) {
            sectionText(item.subject, theme.textPrimary, type.titleSmall, null, composer)
            sectionText(item.stateLabel.ifEmpty { item.state }, theme.accent, type.labelMedium, null, composer)
            if (item.preview.isNotEmpty()) sectionText(item.preview, theme.textSecondary, type.bodyMedium, null, composer)
        }
        composer.endMovableGroup()
    }
}

/** The new-ticket form: subject and message; the sent ticket's thread opens. */
private fun newTicket(api: ApiClient, state: SupportState, scope: CoroutineScope, composer: Composer) {
    sectionField(state.subject, "موضوع", true, composer)
    sectionField(state.message, "پیامت را بنویس…", false, composer)
    UiKit.errorText(state.error.value, composer, 0)
    // ActionTask kind 2 sends the message under the subject and category; the new ticket's thread opens.
    val onCreated = Callback3 { id ->
        state.subject.value = ""
        state.message.value = ""
        state.writing.value = false
        state.open.value = id as String
    }
    UiKit.button("ثبتِ تیکت", ActionTask(state.message.value, scope, state.busy, state.error, api, onCreated, state.subject, state.category),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
        !state.busy.value && state.subject.value.isNotBlank() && state.message.value.isNotBlank(), false, composer, 0, 0)
    UiKit.textButton("انصراف", { state.writing.value = false; Unit }, null, 0L, true, composer, 0, 4)
}

/** A ticket's thread: its subject and state, the messages, and the reply box (POST support/{id}/messages). */
private fun ticketThread(api: ApiClient, state: SupportState, id: String, scope: CoroutineScope, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    UiKit.textButton("همهٔ تیکت‌ها", { state.open.value = null; Unit }, null, 0L, true, composer, 0, 4)
    val ticket = state.ticket.value
    if (ticket == null) {
        UiKit.loadingState(0, { state.open.value = null; Unit }, composer, state.error.value, state.error.value == null)
        return
    }
    val messages = state.messages.value
    sectionText(ticket.subject, theme.textPrimary, type.titleMedium, null, composer)
    sectionText(ticket.stateLabel.ifEmpty { ticket.state }, theme.accent, type.labelMedium, null, composer)
    for (message in messages) {
        composer.startMovableGroup(SUPPORT_KEY + 5, message.id)
        sectionCard(message.text, null, composer) {
            sectionText(if (message.fromMe) "من" else "پشتیبانی", theme.textMuted, type.labelMedium, null, composer)
            sectionText(message.text, theme.textPrimary, type.bodyMedium, null, composer)
        }
        composer.endMovableGroup()
    }
    sectionField(state.reply, if (ticket.state == "closed") "بنویس تا تیکت دوباره باز شود…" else "جوابت را بنویس…", false, composer)
    UiKit.errorText(state.error.value, composer, 0)
    // ActionTask kind 5 sends the reply; the ticket and messages it answers make the thread again.
    UiKit.button("بفرست", ActionTask(scope, state.busy, state.error, api, id, state.reply, state.ticket, state.messages),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), !state.busy.value && state.reply.value.isNotBlank(), false,
        composer, 0, 0)
}
