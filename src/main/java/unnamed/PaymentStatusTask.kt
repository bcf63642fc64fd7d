package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun fetchPaymentStatus(holder: MediaItemHolder, api: ApiClient, image: ImageData) {
    try {
        val result = api.fetchText(image)
        holder.text.value = result
    } catch (ex: ApiException) {
        // On failure the earlier text is left as it was.
        holder.error.value = ex.message
    }
}

/** The upload's answer (the stored photo's address) and its failure, under the names read above. */
private val MediaItemHolder.text get() = uploadState
private val MediaItemHolder.error get() = progressState

/**
 * The task that ScaleAction case 8 launches for a picked photo: uploads it and keeps the answer
 * (or the error) on the photo's holder.
 */
class PaymentStatusTask(
    private val holder: MediaItemHolder,
    private val api: ApiClient,
    private val image: ImageData,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fetchPaymentStatus(holder, api, image) }.startCoroutineUninterceptedOrReturn(completion)
}
