package unnamed.showcase

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import unnamed.ApiClient
import unnamed.CoroutineSupport
import unnamed.MutableState2
import unnamed.OfferInfo
import unnamed.SuspendFunction

/**
 * The guest showcase's load (kind 6): the first commit's [unnamed.StateFetchCoroutine.fetchOffers]
 * over the showcase screen's states (the error, whether it is empty, the sections). An empty
 * showcase, or none on the server (404), marks it empty, and the screen shows the trends in its
 * place; another failure keeps the sections and shows its message.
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
    private val loadError = loadError as MutableState<String?>
    @Suppress("UNCHECKED_CAST")
    private val isEmpty = isEmpty as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    private val sections = sections as MutableState<List<OfferInfo>?>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            unnamed.StateFetchCoroutine(api).fetchOffers(loadError, isEmpty, sections)
        }
}
