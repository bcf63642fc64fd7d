package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/**
 * The gallery's paging effect: once the grid reaches its end, with the first load done and more
 * pages on the server, loads the next page with the same filters and adds its items to the list.
 */
class PagingLoader(
    private val client: ApiClient,
    private val reachedEnd: State<Any?>,
    private val loadingMore: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val page: Counter,
    private val pageCount: Counter,
    private val items: MutableState<Any?>,
    private val typeFilter: MutableState<String>,
    private val starredOnly: MutableState<Boolean>,
    private val query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { loadMore() }

    private suspend fun loadMore() {
        val current = items.value as List<Attachment>? ?: return
        if (reachedEnd.value != true || loading.value || loadingMore.value || page.get() >= pageCount.get()) return
        loadingMore.value = true
        try {
            val type = typeFilter.value.takeIf { it.isNotBlank() }
            val next = client.getLibrary(type, page.get() + 1, starredOnly.value, query.value, null)
            // Items already shown (a creation that moved up while paging) are not added twice.
            val keys = current.mapTo(HashSet()) { it.key }
            items.value = current + next.items.filter { it.key !in keys }
            page.set(next.pageIndex)
            pageCount.set(next.pageCount)
        } catch (e: ApiException) {
            // The next scroll to the end tries again.
        } finally {
            loadingMore.value = false
        }
    }
}
