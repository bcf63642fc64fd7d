/*
 * Fetches an item detail for the key currently in keyState through submitSubtitle and reports the
 * outcome into shared Compose states: the detail on success, the exception message on an
 * ApiException, with the loading flag cleared in both cases.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class ItemLoadCoroutine(
    private val api: ApiClient,
    private val timeoutMillis: Long,
    private val forceRefresh: Boolean,
    private val keyState: MutableState<String>,
    private val detailState: MutableState<ItemDetail?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched as a coroutine's block (the subtitle post's button), the loader runs. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    internal suspend fun run() {
        try {
            val detail = api.submitSubtitle(timeoutMillis, keyState.value, forceRefresh)
            detailState.value = detail
            loadingState.value = false
        } catch (e: ApiException) {
            // Any other exception, cancellation included, propagates and leaves loadingState
            // unchanged.
            errorState.value = e.message
            loadingState.value = false
        }
    }
}
