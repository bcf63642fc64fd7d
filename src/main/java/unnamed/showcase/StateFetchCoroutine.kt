package unnamed.showcase

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import unnamed.ApiClient
import unnamed.ApiException
import unnamed.CoroutineSupport
import unnamed.MutableState2
import unnamed.SuspendFunction

/**
 * The guest showcase's load (kind 6): clears the error, then fills [sections] with the public
 * showcase's sections. An empty showcase, or none on the server (404), marks it empty, and the
 * screen shows the trends in its place; another failure keeps the sections and shows its message.
 * unnamed.StateFetchCoroutine is another class under this name (the fetches of other screens).
 */
class StateFetchCoroutine(
    private val api: ApiClient,
    loadError: MutableState2,
    isEmpty: MutableState2,
    sections: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    private val loadError = loadError as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val isEmpty = isEmpty as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val sections = sections as MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            loadError.value = null
            try {
                val data = api.getShowcaseSections()
                if (data.isEmpty()) {
                    isEmpty.value = true
                } else {
                    sections.value = data
                }
            } catch (e: ApiException) {
                if (e.code == 404) {
                    isEmpty.value = true
                } else {
                    loadError.value = e.message
                }
            }
        }
}
