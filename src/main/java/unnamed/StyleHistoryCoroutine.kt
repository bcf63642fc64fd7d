package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of the wallet's transactions (GET wallet through
 * ApiClient.getWalletTransactions) into [history]: page [page] under the filter in [filter]. The
 * load-or-retry box at the list's end runs it (ContentRenderer branch 0, AppActionHandler case 0):
 * once a page is in, [more] says whether another follows and [page] moves on, which starts the
 * next load while the box shows; a refusal sets [failed], so the box offers a retry.
 */
class StyleHistoryCoroutine(
    private val api: ApiClient,
    private val history: StyleHistory,
    private val failed: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val page: Counter,
    private val more: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        failed.value = false
        try {
            val result = api.getWalletTransactions(page.get(), filter.value as String? ?: "")
            history.addAll(result.items)
            more.value = result.hasMore
            if (result.hasMore) page.set(page.get() + 1)
        } catch (e: ApiException) {
            failed.value = true
        }
    }
}
