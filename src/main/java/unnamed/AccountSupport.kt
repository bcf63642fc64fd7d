package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «پشتیبانی» section (open=support, and with ticket= that ticket's thread): the
 * user's tickets, a new ticket, and a ticket's thread with the reply box, which is the first
 * commit's SupportTicketContent branch 2 over the section's states.
 */

private const val SUPPORT_KEY = 1655031101

/** The section's states: the list, the open thread, the new-ticket form and the running call. */
private class SupportState(routeTicket: String?) {
    val tickets = mutableStateOf<List<ColumnHelper>?>(null)
    val open = mutableStateOf(routeTicket)
    val writing = mutableStateOf(false)
    val subject = mutableStateOf("")
    /** The new ticket's category key; this form offers none, so the server's default applies. */
    val category = mutableStateOf<String?>(null)
    val message = mutableStateOf("")
    val busy = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
    // The open thread's states as SupportTicketContent branch 2 reads and writes them: the list's
    // first shown message, the ticket, its messages, the reply, its sending and the thread's error.
    val listState = Counter(0)
    val ticket = ComposerHelpers.mutableStateOf(null) as MutableState2
    val messages = ComposerHelpers.mutableStateOf(emptyList<TicketMessage>()) as MutableState2
    val reply = ComposerHelpers.mutableStateOf("") as MutableState2
    val sending = ComposerHelpers.mutableStateOf(false) as MutableState2
    val threadError = ComposerHelpers.mutableStateOf(null) as MutableState2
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
        state.threadError.value = null
        try {
            if (open == null) {
                state.tickets.value = api.getSupportTickets().first
            } else {
                state.ticket.value = null
                val (ticket, messages) = api.getSupportArticle(open)
                // The list starts at the latest message.
                state.listState.intValue = maxOf(0, messages.size - 1)
                state.messages.value = messages
                state.ticket.value = ticket
            }
        } catch (e: ApiException) {
            if (open == null) state.error.value = e.message else state.threadError.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, open)
    if (open != null) {
        composer.startReplaceGroup(SUPPORT_KEY + 1)
        ticketThread(api, state, open, scope, composer)
        composer.endReplaceGroup()
    } else {
        // The list and the form scroll in the section's height, which the thread's list takes whole.
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
            ScrollModifiers.verticalScroll(PaddingKt.weighted(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1f),
                ScrollModifiers.rememberScrollState(composer)))
        if (state.writing.value) {
            composer.startReplaceGroup(SUPPORT_KEY + 2)
            newTicket(api, state, scope, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(SUPPORT_KEY + 3)
            ticketList(state, composer)
            composer.endReplaceGroup()
        }
        composer.endNode()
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

/**
 * A ticket's thread under the way back to the list: SupportTicketContent branch 2 (the title and
 * state, the messages, the reply box and its send, POST support/{id}/messages) in a column that
 * takes the section's height, its reply row clear of the assistant's floating button below it.
 */
private fun ticketThread(api: ApiClient, state: SupportState, id: String, scope: CoroutineScope, composer: Composer) {
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(PaddingKt.weighted(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1f), 0f, 0f, 0f, 64f))
    UiKit.textButton("همهٔ تیکت‌ها", { state.open.value = null; Unit }, null, 0L, true, composer, 0, 4)
    SupportTicketContent(state.listState, state.ticket, state.threadError, ScreenNavigator { state.open.value = null }, state.messages,
        scope as TaskScope, api, id, state.reply, state.sending).invoke(ColumnContent.INSTANCE, composer, 0)
    composer.endNode()
}
