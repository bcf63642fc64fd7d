package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the report form as a support ticket: without a reason it shows the code's message (ActionTask kind 3's); with
 * one it files the ticket ([SuspendActionCoroutine] kind 9, ActionTask kind 3's report) and marks the form submitted.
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
        error.value = null
        submitting.value = true
        @Suppress("UNCHECKED_CAST")
        scope.launch { SuspendActionCoroutine(client, key, item, note as MutableState<Any?>, submitted as MutableState<Any?>, error,
            submitting as MutableState<Any?>, null, 9).invoke(this) }
        return Unit
    }
}
