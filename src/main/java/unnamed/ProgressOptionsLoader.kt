/*
 * Builds suspend lambdas for a coroutine scope that talk to ApiClient and write results into
 * Compose state holders. The loader fetches options, applies draft settings and the recent videos.
 * The submitter posts a video and refreshes the job list. Each routes ApiException messages into
 * errorMessage.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Loads the create options, applies a draft's saved settings once per draft id
// and keeps the five most recent videos.
fun progressOptionsLoader(
    api: ApiClient,
    draft: VideoDraft?,
    errorMessage: MutableState<String?>,
    createOptions: MutableState<CreateOptions?>,
    appliedDraftId: MutableState<Long>,
    script: MutableState<String>,
    selectedVoice: MutableState<String?>,
    ratio: MutableState<String>,
    resolution: MutableState<String>,
    quality: MutableState<String>,
    style: MutableState<String>,
    recentVideos: MutableState<List<VideoItem>>,
    refreshCounter: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    errorMessage.value = null
    try {
        // If this throws, only errorMessage changes, and createOptions keeps its previous value.
        val options = api.getCreateOptions()
        createOptions.value = options
        if (draft != null) {
            val draftScript = draft.script
            val settings = draft.settings
            // Rerunning with the same draft id skips this block, so edits made after the first
            // application are not overwritten.
            if (appliedDraftId.value != draft.id) {
                appliedDraftId.value = draft.id
                // An empty draft script leaves the current script in place.
                if (draftScript.isNotEmpty()) {
                    script.value = draftScript
                }
                val draftVoice = draft.voiceId
                if (draftVoice != null && options.voices.any { it.id == draftVoice }) {
                    selectedVoice.value = draftVoice
                }
                // Unlike voice and style, these three settings are copied without checking them
                // against the options.
                settings["ratio"]?.let { ratio.value = it }
                settings["resolution"]?.let { resolution.value = it }
                settings["quality"]?.let { quality.value = it }
                val draftStyle = settings["style"]
                if (draftStyle != null && options.styles.any { it.id == draftStyle }) {
                    style.value = draftStyle
                }
            }
        }
        // Fall back to the first voice when the selection is missing or no longer offered
        val currentVoice = selectedVoice.value
        if (currentVoice == null || options.voices.none { it.id == currentVoice }) {
            selectedVoice.value = options.voices.firstOrNull()?.id
        }
        // If this call fails, the options and voice chosen above stay applied.
        recentVideos.value = api.getRecentVideos().take(5)
        if (recentVideos.value.any { it.isProcessing }) {
            // Only the five kept videos are checked. A processing video beyond them does not bump
            // the counter.
            refreshCounter.intValue += 1
        }
    } catch (e: ApiException) {
        errorMessage.value = e.message
    }
}

// Submits a new video, then refreshes the job list and clears the prompt.
fun videoJobSubmitter(
    api: ApiClient,
    model: VideoModel,
    preset: VideoPreset,
    title: String,
    description: String,
    primaryOption: MutableState<String>,
    secondaryOption: MutableState<String>,
    prompt: MutableState<String>,
    videoJobs: MutableState<List<VideoJob>>,
    refreshCounter: MutableIntState,
    errorMessage: MutableState<String?>,
    isSubmitting: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        try {
            // takeIf sends null for any option the model does not accept.
            api.createVideo(
                model.id,
                preset.id,
                title,
                description,
                primaryOption.value.takeIf { model.acceptsPrimaryOption },
                secondaryOption.value.takeIf { model.acceptsSecondaryOption },
                prompt.value.trim(),
            )
            // runCatching keeps the old job list when the refresh fails, so a successful create
            // still clears the prompt.
            val result = runCatching { api.getVideoJobs() }
            videoJobs.value = result.getOrDefault(videoJobs.value)
            if (videoJobs.value.any { it.status == "pending" }) {
                refreshCounter.intValue += 1
            }
            // Clearing is reached only after createVideo succeeded. An ApiException keeps the
            // prompt for another attempt.
            prompt.value = ""
        } catch (e: ApiException) {
            errorMessage.value = e.message
        }
    } finally {
        // The flag is reset after success, after ApiException, and when any other throwable
        // propagates.
        isSubmitting.value = false
    }
}
