/*
 * Sends one payload to the owner's event stream, either wrapped as a failure or success event or
 * as it is; nothing is sent when owner.events is null.
 */
package unnamed

internal class RequestDispatcher(
    private val owner: Coordinator,
    private val payload: ResultState
) {
    suspend fun notifyFailure() { owner.events?.emit(FailureEvent(payload)) }


    suspend fun reportFailure() {owner.events?.emit(FailureEvent(payload))}

    suspend fun emitSuccess() {
        owner.events?.emit(SuccessEvent(payload))
    }

    suspend fun emitResult() {
        owner.events?.emit(payload)
    }
}
