/*
 * Runs one of five API actions chosen by kind and writes the outcome into four MutableState
 * holders, whose roles differ by kind. For example, input carries the text to send in kind 0 but
 * the error text in kind 2. The class is itself a suspend function of CoroutineScope, so it can be
 * launched directly as a coroutine block. The secondary constructor takes kind last and ignores
 * the continuation.
 */
package unnamed
import androidx.compose.runtime.MutableState

class PaymentPoller(
    private val kind: Int,
    private val repository: ApiClient,
    private val amount: Long,
    private val input: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form Java callers launch (ActionRunner): the kind comes last, after the unused continuation. */
    constructor(
        repository: ApiClient,
        amount: Long,
        input: MutableState<Any?>,
        result: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        loading: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
        kind: Int,
    ) : this(kind, repository, amount, input, result, errorMessage, loading)

    /** Launched as a coroutine's block, the poller runs its kind. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                try {
                    // Kind 0 puts the new task's id in front of the list in result, so
                    // result.value must already be a List or the cast throws. The input is cleared
                    // only on success.
                    val mergedIds = ListUtils.plus(CollectionUtils2.listOf(repository.createDesktopTask(amount, input.value as String)), result.value as List<*>)
                    result.value = mergedIds as Any?
                    input.value = ""
                } catch (e: ApiException) {
                    errorMessage.value = e.message
                } finally {
                    // Runs in finally, so loading clears after success, an ApiException or any
                    // other exception.
                    loading.value = false
                }
            }

            1 -> {
                TimestampStore.refreshServerTime(repository)
                // Kind 1 falls back to amount when no server time is available, which makes the
                // comparison false and picks the failure message. For example, amount 500 with
                // server value 650 gives the success text.
                val currentTs = TimestampStore.serverTime() ?: amount
                if (currentTs > amount) {
                    input.value = "کیف پولت شارژ شد؛ موجودی تازه: ${NumberFormatter.format(currentTs)}"
                    result.value = null
                } else {
                    result.value = "پرداخت انجام نشد. اگر پولی از حسابت کم شده، تا ۷۲ ساعت برمی‌گردد."
                }
                // Both branches clear errorMessage and set loading to null, not false.
                errorMessage.value = null
                loading.value = null
            }

            2 -> {
                // In kind 2, input holds the error text, so it is cleared before the call.
                input.value = null
                try {
                    val cost = repository.getSubtitleCost(amount) as SubtitleCostEstimate
                    result.value = cost as Any?
                    errorMessage.value = cost.post
                    val selectedId = cost.post?.platform
                    // The post's platform is kept only if some key in cost.platforms matches it.
                    // Otherwise loading is left unchanged. For example, platform "b" with keys [a,
                    // b] sets loading to "b".
                    val validId = selectedId?.let { id ->
                        if (cost.platforms.any { it.key == id }) id else null
                    }
                    if (validId != null) {
                        loading.value = validId as Any?
                    }
                } catch (e: ApiException) {
                    input.value = e.message
                }
            }

            3 -> {
                try {
                    result.value = repository.retrySubtitle(amount)
                } catch (e: ApiException) {
                    errorMessage.value = e.message
                } finally {
                    loading.value = false
                }
            }

            else -> {
                try {
                    // For any other kind, input receives the whole report and result only its
                    // content.
                    val report = repository.translateSubtitles(amount)
                    input.value = report as Any?
                    result.value = report.content
                } catch (e: ApiException) {
                    errorMessage.value = e.message
                } finally {
                    loading.value = false
                }
            }
        }
    }
}
