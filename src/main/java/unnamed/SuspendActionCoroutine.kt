package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspendable action whose body is chosen by [kind]:
 * - 2: stars or unstars a library item ([toggleFavorite], as ItemStateAction does);
 * - 19: deletes a saved subtitle style (DELETE subtitles/styles/{id});
 * - 22: saves the subtitle style under the name in the name field (POST subtitles/styles);
 * - 5, 7 and 9, ActionTask's: a support ticket's reply, a new ticket and a report of a library item.
 * The style forms hand the styles still saved to their callback and empty the field; they clear
 * the busy flag at the end, and a refusal shows in the error state.
 */
class SuspendActionCoroutine private constructor(
    private val kind: Int,
    private val api: ApiClient,
    private val subject: Any?,
    private val onResult: Function1<Any?, Any?>?,
    private val field: MutableState<Any?>?,
    private val error: MutableState<Any?>?,
    private val busy: MutableState<Any?>?,
    private val starredOnly: MutableState<Any?>?,
    private val items: MutableState<Any?>?,
    private val selected: MutableState<Any?>?,
    private val context: Context?,
    private val item: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    /** Stars or unstars [item] (kind 2). */
    constructor(
        api: ApiClient, item: Attachment, starredOnly: MutableState<Any?>, items: MutableState<Any?>,
        selected: MutableState<Any?>, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(2, api, item, null, null, null, null, starredOnly, items, selected, context)

    /** Deletes the saved style [style] (kind 19); [field] holds the style asked about. */
    constructor(
        onResult: Function1<Any?, Any?>, api: ApiClient, style: Style, field: MutableState<Any?>, error: MutableState<Any?>,
        busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int,
    ) : this(kind, api, style, onResult, field, error, busy, null, null, null, null)

    /** Saves [style] under the name in [field] (kind 22). */
    constructor(
        onResult: Function1<Any?, Any?>, api: ApiClient, style: ListItem, field: MutableState<Any?>, error: MutableState<Any?>,
        busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int,
    ) : this(kind, api, style, onResult, field, error, busy, null, null, null, null)

    /**
     * A new support ticket (kind 7, ActionTask kind 2, the ticket form's send): [message], trimmed
     * by the caller, under the subject in [subject] and the category key in [category]
     * (POST support); the new ticket's id goes to [onCreated].
     */
    constructor(
        api: ApiClient, message: String, onCreated: Callback3, subject: MutableState<Any?>, category: MutableState<Any?>,
        error: MutableState<Any?>, busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int,
    ) : this(kind, api, message, onCreated, subject, error, busy, null, category, null, null)

    /**
     * The report of a library item (kind 9, ActionTask kind 3): a support ticket of the category
     * "report" with the reason [reason] (a key of [MessageComponents.reportReasons]), the note in
     * [note] and the item (see [MessageComponents.buildReportText]); [submitted] turns true.
     */
    constructor(
        api: ApiClient, reason: String, item: Attachment, note: MutableState<Any?>, submitted: MutableState<Any?>,
        error: MutableState<Any?>, busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int,
    ) : this(kind, api, reason, null, note, error, busy, null, null, submitted, null, item)

    /**
     * A support ticket's reply (kind 5, ActionTask kind 5, SupportTicketContent's send): the text in
     * [reply], trimmed, to the ticket [ticketId] (POST support/{id}/messages); the ticket and its
     * messages as the server answers go to [ticket] and [messages], and [reply] empties.
     */
    constructor(
        api: ApiClient, ticketId: String, reply: MutableState<Any?>, ticket: MutableState<Any?>, messages: MutableState<Any?>,
        error: MutableState<Any?>, busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(5, api, ticketId, null, reply, error, busy, null, ticket, messages, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5 || kind == 7 || kind == 9) {
            try {
                when (kind) {
                    5 -> {
                        val (ticket, messages) = api.sendSupportMessage(subject as String, (field!!.value as String).trim())
                        items!!.value = ticket
                        selected!!.value = messages
                        field.value = ""
                    }
                    7 -> onResult!!.invoke(api.createSupportTicket((field!!.value as String).trim(), subject as String, items!!.value as String?))
                    else -> {
                        val label = MessageComponents.reportReasons.map { it as LabeledOption }.firstOrNull { it.value == subject }?.label ?: subject as String
                        api.createSupportTicket("گزارشِ محتوای نامناسب", MessageComponents.buildReportText(item as Attachment, label, field!!.value as String), "report")
                        selected!!.value = true
                    }
                }
            } catch (e: ApiException) {
                error!!.value = e.message
            } finally {
                busy!!.value = false
            }
            return
        }
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            toggleFavorite(api, subject as Attachment, starredOnly as MutableState<Boolean>, items!!, selected!!, context!!)
            return
        }
        try {
            val saved = if (kind == 19) api.deleteSubtitleStyle((subject as Style).id)
                else api.saveSubtitleStyle((field!!.value as String).trim(), subject as ListItem)
            onResult!!.invoke(saved)
            field!!.value = if (kind == 19) null else ""
        } catch (e: ApiException) {
            error!!.value = e.message
        } finally {
            busy!!.value = false
        }
    }
}
