package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The gallery's load effect: loads the first page for the type filter, the starred-only switch
 * and the applied query through [LibraryLoader] (items, per-type counts into [counts], paging).
 */
class GalleryLoader(
    client: ApiClient,
    context: Context,
    notice: MutableState<String?>,
    items: MutableState<Any?>,
    keptAt: MutableState<Any?>,
    loading: MutableState<Boolean>,
    typeFilter: MutableState<String>,
    starredOnly: MutableState<Boolean>,
    query: MutableState<String>,
    counts: MutableState<Any?>,
    page: Counter,
    pageCount: Counter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    private val loader = LibraryLoader(client, context, notice, items, keptAt, loading, typeFilter, starredOnly, query,
        counts, page, pageCount)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { loader.load() }
}
