package unnamed

class ItemSelectionLoader(
    private val repository: ApiClient,
    private val errorText: MutableState<String?>,
    private val isMissing: MutableState<Any?>,
    private val items: MutableState<Any?>,
    private val selectedId: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form Java callers launch (ActionRunner): the same states, then the unused continuation and the variant. */
    constructor(
        repository: ApiClient,
        errorText: MutableState<String?>,
        isMissing: MutableState<Any?>,
        items: MutableState<Any?>,
        selectedId: MutableState<Any?>,
        resultState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
        variant: Int,
    ) : this(repository, errorText, isMissing, items, selectedId, resultState, variant)

    /** Launched as a coroutine's block, the loader runs. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> loadDevices()
            else -> applyReferral()
        }
    }

    private suspend fun loadDevices() {
        errorText.value = null
        try {
            val list = repository.getDesktopDevices()
            // A null response is recorded as missing and shown as an empty list, so a null list
            // and an empty list read differently.
            isMissing.value = list == null
            items.value = list.orEmpty()

            // An existing selection is kept only while it is still in the list.
            val keepSelection = selectedId.value != null && (list?.any { it.id == selectedId.value } == true)
            if (!keepSelection) {
                selectedId.value =
                    when {
                        // When the kept selection is gone, the first online device wins,
                        // otherwise the last device, and an empty or null list clears it.
                        list.orEmpty().any { it.online } -> list.orEmpty().first { it.online }.id
                        !list.isNullOrEmpty() -> list.last().id
                        else -> null
                    }
            }

            // Tasks load only after devices succeed, and an ApiException from either call only
            // sets the error text, leaving the other states as they were.
            resultState.value = repository.listDesktopTasks()
        } catch (e: ApiException) {
            errorText.value = e.message
        }
    }

    // This variant uses the same states as code input, result, success message, error text and busy flag.
    private suspend fun applyReferral() {
        try {
            // In this variant the first state holds the code to apply, not an error.
            val code = errorText.value
            val result = repository.applyReferralCode(code.orEmpty())
            isMissing.value = result
            items.value = "کدِ معرفی ثبت شد."
        } catch (e: ApiException) {
            // The third state is the error text here.
            selectedId.value = e.message
        } finally {
            // The busy flag is cleared whether or not the code was accepted.
            resultState.value = false
        }
    }
}
