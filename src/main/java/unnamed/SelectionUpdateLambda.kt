/*
 * Holds suspend routines that save a word selection for the selected subtitle line and push
 * repository results into Compose state. selectItem finds the selected line, formats its text,
 * saves through the repository, then rewrites only that line in itemsFlow. It returns null on
 * success or an error message. updateSelection adds background music to a voice and reports the
 * result through a callback, errorFlow and loadingFlow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

// Suspend bodies that save the selected item's choice and apply repository results to the state holders
internal class SelectionUpdateLambda(
    private val repository: ApiClient,
    private val selectedFlow: MutableState<Long?>,
    private val itemsFlow: MutableState<List<SubtitleLine>>,
    private val textFlow: MutableState<String>,
    private val item: HealthReport
) : SuspendFunction {
    /** The form the word-timing tab remembers: the unused continuation comes second. */
    constructor(
        repository: ApiClient,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
        selectedFlow: MutableState<Long?>,
        itemsFlow: MutableState<List<SubtitleLine>>,
        textFlow: MutableState<String>,
        item: HealthReport,
    ) : this(repository, selectedFlow, itemsFlow, textFlow, item)

    /** Called with the word times to save and the caller's continuation: [selectItem]'s message, null when saved. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(payload: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { selectItem(payload as List<WordTiming>) }

    suspend fun selectItem(payload: List<WordTiming>): String? {
        // A null selection and an id not found in itemsFlow both return the same fixed message
        // without calling the repository.
        val selectedId = selectedFlow.value
            ?: return "\u062c\u0645\u0644\u0647\u200c\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
        val selected = itemsFlow.value.firstOrNull { it.id == selectedId }
            ?: return "\u062c\u0645\u0644\u0647\u200c\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
        val text = formatSelection(selected, textFlow.value)

        return try {
            // The save runs before the state update, so an ApiException leaves itemsFlow unchanged
            // and returns the exception's message.
            repository.saveSelection(item.id, selectedId, text, payload)
            // Lines other than the selected one keep their instances, and selectionNote is cleared
            // in both branches.
            itemsFlow.value = itemsFlow.value.map {
                if (it.id == selectedId) {
                    // An empty payload clears the stored selection
                    if (payload.isEmpty()) {
                        it.copy(selectionNote = null, selectionText = null, selectedWords = null)
                    } else {
                        it.copy(selectionNote = null, selectionText = text, selectedWords = payload)
                    }
                } else {
                    it
                }
            }
            null
        } catch (e: ApiException) {
            e.message
        }
    }

    suspend fun updateSelection(
        callback: (VoiceSpeechItem) -> Unit,
        voice: VoiceSpeechItem,
        itemId: Long,
        musicFlow: MutableState<String>,
        errorFlow: MutableState<String?>,
        loadingFlow: MutableState<Boolean>
    ) {
        // The callback runs only when addBackgroundMusic returns, and the finally block resets
        // loadingFlow on success and on any exception. Exceptions other than ApiException still
        // propagate after that reset.
        try {
            val newVoice = repository.addBackgroundMusic(voice.id, itemId, musicFlow.value)
            callback(newVoice)
        } catch (e: ApiException) {
            errorFlow.value = e.message
        } finally {
            loadingFlow.value = false
        }
    }
}
