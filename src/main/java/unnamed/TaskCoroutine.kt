package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes a new image from the picked [image] with the [model] and [ratio] chosen in the dialog
 * (PanelContentLambda kind 2): POST images/edit (ApiClient.editImage, mode "edit"). The server's
 * message goes to [message], a refusal's to [error]; [busy], set by the dialog before the launch,
 * is cleared at the end either way.
 */
class TaskCoroutine(
    private val api: ApiClient,
    private val model: String,
    private val ratio: String,
    private val image: ImageData,
    private val message: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        try {
            message.value = api.editImage("edit", model, null, null, null, null, ratio, image, null, emptyList())
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
