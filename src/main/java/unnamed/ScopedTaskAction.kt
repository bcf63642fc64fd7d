package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The send of HelpPageContent branch 1's form, a new support ticket: the text in [message] under
 * the subject in [subject] and the category in [category] (the first of [categories] while none is
 * chosen), filed by [SuspendActionCoroutine] kind 7, whose new ticket's id goes to [onCreated]. A
 * blank text or a send still running starts nothing.
 */
class ScopedTaskAction(
    private val busy: MutableState<Any?>, private val scope: CoroutineScope, private val api: ApiClient,
    private val categories: ArrayList<*>, private val onCreated: Callback3, private val error: MutableState<Any?>,
    private val category: MutableState<Any?>, private val subject: MutableState<Any?>, private val message: MutableState<Any?>,
) : ActionCallback3 {
    override fun invoke(): Any {
        val text = (message.value as String?).orEmpty().trim()
        if (text.isEmpty() || busy.value == true) return Unit
        if (category.value == null) category.value = (categories.firstOrNull() as? LabeledOption)?.value ?: categories.firstOrNull()
        busy.value = true
        error.value = null
        scope.launch { SuspendActionCoroutine(api, text, onCreated, subject, category, error, busy, null, 7).invoke(this) }
        return Unit
    }
}
