package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Makes a new image from the picked [image] with the [model] and [ratio] chosen in the dialog
 * (PanelContentLambda kind 2): POST images/edit (ApiClient.editImage, mode "edit"). The server's
 * message goes to [message], a refusal's to [error]; [busy], set by the dialog before the launch,
 * is cleared at the end either way.
 */
class TaskCoroutine private constructor(
    private val api: ApiClient?,
    private val model: String?,
    private val ratio: String?,
    private val image: ImageData?,
    private val message: MutableState<Any?>?,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val call: TwoArgFunction?,
    private val items: ArrayList<*>?,
    private val results: MessageList<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        api: ApiClient, model: String, ratio: String, image: ImageData, message: MutableState<Any?>, error: MutableState<Any?>,
        busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(api, model, ratio, image, message, error, busy, null, null, null)

    /**
     * ActionTask kind 4's form: [call], a suspend function of one argument (its continuation
     * second), run with [items]; the list it answers is added to [results]. The two other states
     * are the form's own, which no file builds.
     */
    constructor(
        call: TwoArgFunction, items: ArrayList<*>, results: MessageList<Any?>, error: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") first: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") second: MutableState<Any?>,
        busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(null, null, null, null, null, error, busy, call, items, results)

    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        try {
            if (call != null) {
                val answer = suspendCoroutineUninterceptedOrReturn<Any?> { c -> call.invoke(items, c) }
                results!!.addAll(answer as Collection<Any?>)
                return
            }
            message!!.value = api!!.editImage("edit", model!!, null, null, null, null, ratio!!, image!!, null, emptyList())
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
