package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.coroutines.Continuation

/**
 * Sends a photo with its text layers to be written on it (POST images/text, [MediaApiContinuation]
 * kind 0); the made image goes to [result], a refusal's message to [error], and [loading] ends
 * either way.
 */
class CategorySuspendCoroutine(
    private val api: ApiClient,
    private val image: ImageData,
    private val layers: JSONArray,
    private val result: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val send = MediaApiContinuation(layers, image, api, null, 0) as suspend CoroutineScope.() -> Any?
            val made = withContext(Dispatchers.IO, send) as TextResult
            result.value = SaveResult(made.url, made.message)
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            loading.value = false
        }
    }
}
