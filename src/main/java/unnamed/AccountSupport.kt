package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «پشتیبانی» section (open=support, and with ticket= that ticket's thread): the
 * user's tickets and a new ticket (the first commit's ScreenContentLambda mode 0), and a ticket's
 * thread with the reply box, which is the first commit's SupportTicketContent branch 2 over the section's states.
 */

private const val SUPPORT_KEY = 1655031101

/** The section's states: the list, its load's error and step, the new-ticket form, the open thread. */
private class SupportState(routeTicket: String?) {
    val tickets = ComposerHelpers.mutableStateOf(null) as MutableState2
    val open = ComposerHelpers.mutableStateOf(routeTicket) as MutableState2
    val writing = ComposerHelpers.mutableStateOf(false) as MutableState2
    val error = ComposerHelpers.mutableStateOf(null) as MutableState2
    val reload = Counter(0)
    /** The new ticket's category choices; the form offers none, so the server's default applies. */
    val options = ComposerHelpers.mutableStateOf(null) as MutableState2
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
    val open = state.open.value as String?
    // The list loads when no thread is open, the thread (GET support/{id}) when one is.
    val load: suspend CoroutineScope.() -> Unit = {
        state.error.value = null
        state.threadError.value = null
        try {
            if (open == null) {
                state.tickets.value = api.getSupportTickets().first.sortedByDescending { it.updated }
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
    launchedEffect(load as Function2<*, *, *>, composer, listOf(open, state.reload.get()))
    if (open != null) {
        composer.startReplaceGroup(SUPPORT_KEY + 1)
        ticketThread(api, state, open, scope, composer)
        composer.endReplaceGroup()
    } else {
        // The list (newest change first) under «تیکتِ تازه», or the new-ticket form: ScreenContentLambda mode 0.
        composer.startReplaceGroup(SUPPORT_KEY + 2)
        ScreenContentLambda(api, null, state.tickets, state.error, state.reload, state.writing, state.options, state.open)
            .invoke(unnamed.columns.LayoutScope.INSTANCE, composer, 0)
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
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
