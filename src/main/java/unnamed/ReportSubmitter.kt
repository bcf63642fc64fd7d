package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the report form as a support ticket: without a reason it shows the code's message (ActionTask kind 3's); with
 * one it files the ticket (the reason's label, the note and the item, see
 * [MessageComponents.buildReportText]) and marks the form submitted.
 */
class ReportSubmitter(
    private val scope: CoroutineScope,
    private val reason: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val submitting: MutableState<Boolean>,
    private val client: ApiClient,
    private val item: Attachment,
    private val note: MutableState<String>,
    private val submitted: MutableState<Boolean>,
) : ActionCallback3 {
    override fun invoke(): Any {
        val key = reason.value as String?
        if (key == null) {
            error.value = "\u0627\u0648\u0644 \u0628\u06af\u0648 \u0686\u0647 \u0645\u0634\u06a9\u0644\u06cc \u062f\u0627\u0631\u062f."
            return Unit
        }
        if (submitting.value) return Unit
        val label = MessageComponents.reportReasons.map { it as LabeledOption }.firstOrNull { it.value == key }?.label ?: key
        error.value = null
        submitting.value = true
        scope.launch {
            try {
                client.createSupportTicket("گزارشِ محتوای نامناسب", MessageComponents.buildReportText(item, label, note.value), "report")
                submitted.value = true
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                submitting.value = false
            }
        }
        return Unit
    }
}
