package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/*
 * The coroutines of a subtitle project's noise removal ([ItemsFetcher.ShowUploadStatus]): the
 * price is loaded when the panel shows and the job is started from its button; the job is then
 * followed by [PollingCoroutine3].
 */

/** Loads what cleaning the project's audio costs; an ApiException's message goes to the error instead. */
class DenoiseEstimateCoroutine(
    private val api: ApiClient,
    private val id: Long,
    private val estimate: MutableState<DenoiseEstimate?>,
    private val error: MutableState<String?>,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            try {
                estimate.value = api.updateOcrTime(id)
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
}

/**
 * Starts the noise removal and hands the job's first status to onStatus (the poll follows it from
 * there); a refusal's message goes to the error, and busy ends either way.
 */
class DenoiseStartCoroutine(
    private val api: ApiClient,
    private val id: Long,
    private val onStatus: Callback3,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            try {
                onStatus.invoke(api.denoiseSubtitles(id))
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                busy.value = false
            }
        }
}
