package unnamed

class ErrorHandlingTask(
    private val action: suspend () -> Unit,
    private val errorMessage: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form a launch takes (as the brand form's save and delete start it); kind 0 is the one kind. */
    @Suppress("UNUSED_PARAMETER")
    constructor(action: suspend () -> Unit, errorMessage: MutableState<String?>, isBusy: MutableState<Boolean>,
        completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : this(action, errorMessage, isBusy)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            action()
        } catch (e: ApiException) {
            errorMessage.value = e.message
        } finally {
            // The busy flag is reset even when the action throws something other than
            // ApiException.
            isBusy.value = false
        }
    }
}
