/*
 * Sends one image edit or tool request through ApiClient and writes the outcome into Compose
 * state. invoke snapshots the state values, chooses which optional inputs to send, and calls
 * editImage on the IO dispatcher. It then reloads the result list, bumps the counter and calls the
 * tracker. An ApiException message goes to errorMessage, and the loading flag is cleared however
 * invoke exits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class ToolRequestCoroutine(
    private val repository: ApiClient,
    private val session: ImageTool?,
    private val reference: ReferenceInfo?,
    private val history: List<Any>,
    private val tracker: ActionCallback3,
    private val toolName: MutableState<String>,
    private val modelName: MutableState<String>,
    private val prompt: MutableState<String>,
    private val hasPrompt: Boolean,
    private val primaryTool: MutableState<ImageData>,
    private val existingContext: MutableState<ContextPair<*, *>?>,
    private val nameInput: MutableState<String>,
    private val names: List<String>,
    private val secondaryTool: MutableState<ImageData>,
    private val useSecondary: Boolean,
    private val resultsFlow: MutableState<List<Any>>,
    private val counter: Counter,
    private val errorMessage: MutableState<String?>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only the tool name "__edit" gives mode "edit"; every other name sends "tool".
            val mode = if (toolName.value == "__edit") "edit" else "tool"
            val model = modelName.value
            val sessionAction = session?.action
            var promptText: String? = prompt.value
            if (!hasPrompt) {
                promptText = null
            }
            val primaryImage = primaryTool.value

            val ref = reference
            // The primary image is sent only when there is neither a reference nor an existing
            // context.
            val baseImage = if (ref != null || existingContext.value != null) null else primaryImage
            val context = existingContext.value
            val contextLabel = context?.second as String?
            val contextArg = if (ref != null) null else contextLabel
            val referenceId = ref?.key
            val nameText = nameInput.value
            val selectedName = if (names.isEmpty()) null else nameText
            val secondaryImage = secondaryTool.value
            val extraImage = if (!useSecondary) null else secondaryImage
            val historyItems = history

            val dispatcher = Dispatchers
            withContext(Dispatchers.IO) {
                repository.editImage(mode, model, sessionAction, promptText, contextArg, referenceId, selectedName, baseImage, extraImage, historyItems)
            }

            // take(4) keeps at most the first four images, so five fetched images leave four in
            // resultsFlow.
            val imagesResult = Result.runCatching { repository.getImages().take(4) }
            val previousResults = resultsFlow.value
            // Keep the previous results when loading the images fails
            resultsFlow.value = imagesResult.getOrDefault(previousResults)
            // The counter and tracker are reached only after editImage returns without throwing.
            counter.set(counter.get() + 1)
            tracker.invoke()
        } catch (e: ApiException) {
            errorMessage.value = e.message
        } finally {
            loadingFlag.value = false
        }
    }
}
