/*
 * Runs one request with a timeout: mode 0 fetches the image cost, and any other mode fetches a
 * record, which is stored in endState. errorState is cleared first and gets the ApiException
 * message on failure, leaving endState unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class TimedRequest(
    private val repository: ApiClient,
    private val timeoutMillis: Long,
    private val errorState: MutableState<Any?>,
    private val endState: MutableState<Any?>,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorState.value = null
        try {
            if (mode == 0) {
                val value = repository.getImageCost(timeoutMillis)
                endState.setValue(value)
            } else {
                val value = repository.getRecord(timeoutMillis)
                endState.setValue(value)
            }
        } catch (e: ApiException) {
            errorState.setValue(e.message)
        }
    }
}
