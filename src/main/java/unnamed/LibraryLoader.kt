/*
 * Loads the first page of the library into Compose state and passes each fetched JSON object to
 * LibraryCache.keep. When the request fails with code 0 and no query, toggle or filter is set, it
 * shows the copy stored in kept/library.json instead. load clears the error, items and timestamp
 * first, so a failure with no fallback leaves only the error message set.
 */
package unnamed

import android.content.Context
import java.io.File
import org.json.JSONObject
import androidx.compose.runtime.MutableState

class LibraryLoader(
    private val repository: ApiClient,
    private val context: Context,
    private val errorMessage: MutableState<String?>,
    private val items: MutableState<Any?>,
    private val lastUpdated: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val isEnabled: MutableState<Boolean>,
    private val filter: MutableState<String>,
    private val totalCount: MutableState<Any?>,
    private val pageIndex: Counter,
    private val pageCount: Counter,
) {
    suspend fun load() {
        errorMessage.value = null
        items.value = null
        lastUpdated.value = null
        loading.value = false

        // Computed before the request, from the same state the request reads. For example, query "
        // ", isEnabled false and filter "" count as unfiltered.
        val useCachedFallback = query.value.isBlank() && !isEnabled.value && filter.value.isBlank()
        try {
            // A blank query is sent as null rather than as whitespace.
            val queryValue = query.value.takeIf { it.isNotBlank() }
            val onlyKept = isEnabled.value
            val sortValue = filter.value
            val source: (JSONObject) -> Unit = { LibraryCache.keep(context, it) }
            // Always asks for page 1. The page counters are then taken from the response.
            val page = repository.getLibrary(queryValue, 1, onlyKept, sortValue, source)
            items.value = page.items
            totalCount.value = page.counts
            pageIndex.set(page.pageIndex)
            pageCount.set(page.pageCount)
        } catch (e: ApiException) {
            // With no query or filter set, an error with code 0 falls back to the locally kept copy of the library.
            val cached: kotlin.Pair<LibraryPage, Long>? = if (e.code == 0 && useCachedFallback) {
                runCatching {
                    // A missing file passes null to LibraryCache.parse. runCatching turns any read
                    // or parse exception into no cache.
                    val file = File(context.applicationContext.filesDir, "kept/library.json").takeIf { it.isFile }
                    LibraryCache.parse(file?.readText())
                }.getOrNull()
            } else {
                null
            }
            if (cached != null) {
                items.value = cached.first.items
                totalCount.value = cached.first.counts
                // The kept copy is shown as a single page, and its Long becomes the last-updated
                // value.
                pageIndex.set(1)
                pageCount.set(1)
                lastUpdated.value = cached.second
            } else {
                errorMessage.value = e.message
            }
        }
    }
}
