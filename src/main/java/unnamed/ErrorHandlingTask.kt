package unnamed

class ErrorHandlingTask(
    private val action: suspend () -> Unit,
    private val errorMessage: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
) {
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
