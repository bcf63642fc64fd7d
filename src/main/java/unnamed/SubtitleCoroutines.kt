package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/*
 * The coroutines the subtitle screens start ([SubtitleScreens]): each is the suspend body of a
 * launched effect or of an upload, run through [CoroutineSupport.callSuspend]; the trailing
 * continuation and arity of their constructors are the compiled lambdas' and are not used.
 */

/**
 * Loads the tool's state (languages, prices, limits, the user's subtitles, templates) through
 * StateFetchCoroutine.fetchSubtitleLanguages: the error is cleared first, and an ApiException's
 * message replaces it while the state keeps its value.
 */
class StateFetchCoroutine2(
    private val api: ApiClient,
    private val error: MutableState<String?>,
    private val jobState: MutableState<JobState?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            StateFetchCoroutine(api).fetchSubtitleLanguages(error, jobState)
        }
}

/** Loads one subtitle project; an ApiException's message goes to the load error instead. */
class ProjectLoadCoroutine(
    private val api: ApiClient,
    private val id: Long,
    private val loadError: MutableState<String?>,
    private val project: MutableState<HealthReport?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            loadError.value = null
            try {
                project.value = api.getSubtitles(id)
            } catch (e: ApiException) {
                loadError.value = e.message
            }
        }
}

/** While the project is being transcribed, polls it until its text is written ([pollHealth]). */
class TranscriptionPollCoroutine(
    private val current: HealthReport?,
    private val api: ApiClient,
    private val id: Long,
    private val project: MutableState<HealthReport?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            pollHealth(current, api, id, project)
        }
}

/**
 * The translation's price for the lines not yet translated, once the text is written; none while
 * transcribing or with every line translated, and none when the request fails.
 */
class EstimateCoroutine(
    private val current: HealthReport?,
    private val api: ApiClient,
    private val id: Long,
    private val estimate: MutableState<SubtitleEstimate?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            if (current == null || current.isTranscribing() || current.untranslatedCount() <= 0) {
                estimate.value = null
            } else {
                estimate.value = try {
                    api.getSubtitleEstimate(id)
                } catch (e: ApiException) {
                    null
                }
            }
        }
}

/**
 * A template with no preview video has nothing to play: it is chosen at once and the preview
 * closes.
 */
class PreviewLoadCoroutine(
    private val template: LanguageItem,
    private val selectedTemplateId: MutableState<String>,
    private val previewTemplate: MutableState<LanguageItem?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            selectedTemplateId.value = template.id
            previewTemplate.value = null
        }
}

/** While the burn runs, asks for it every 3 s and hands each answer to onProjectChange, until it is done or failed. */
class RenderWatchCoroutine(
    private val renderJob: BurnResult?,
    private val onProjectChange: Callback3,
    private val api: ApiClient,
    private val project: HealthReport,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            var job = renderJob
            while (job != null && job.isActive()) {
                delay(3000)
                val next = try {
                    api.getSubtitleBurn(project.id)
                } catch (e: ApiException) {
                    null
                }
                if (next != null) {
                    onProjectChange.invoke(next)
                    job = next
                }
            }
        }
}

/**
 * Uploads the picked file: a media file in chunks ([SubtitleUploader], its progress shown as it
 * goes) to be transcribed, or a ready subtitle file whole ([CoroutineTask] label 1) to be
 * translated; then has the ready watcher told and opens the new project. An ApiException's message
 * goes to the error; uploading ends either way.
 */
class UploadCoroutine(
    private val subtitleFile: Boolean,
    private val api: ApiClient,
    private val file: PickedFile,
    private val context: Context,
    private val uri: Uri,
    private val taskCallback: ActionCallback3,
    private val onCreated: Callback3,
    private val targetLanguage: MutableState<String>,
    private val state: JobState,
    private val progress: MutableState<Float?>,
    private val sourceLanguage: MutableState<String>,
    private val punctuation: MutableState<Boolean>,
    private val writingStyle: MutableState<String>,
    private val error: MutableState<String?>,
    private val uploading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            try {
                val report = withContext(Dispatchers.IO) {
                    if (subtitleFile) {
                        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                        (CoroutineTask(targetLanguage.value, file.name, bytes, api, null, 1) as suspend CoroutineScope.() -> Any?)
                            .invoke(this) as HealthReport
                    } else {
                        context.contentResolver.openInputStream(uri)!!.use { stream ->
                            SubtitleUploader(
                                state.chunkKb, file.size, stream, api, { progress.value = it }, file.name, targetLanguage.value,
                                TranscribeOptions(sourceLanguage.value.ifEmpty { null }, punctuation.value, writingStyle.value.ifEmpty { null }),
                            ).upload()
                        }
                    }
                }
                taskCallback.invoke()
                onCreated.invoke(report.id)
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                uploading.value = false
                progress.value = null
            }
        }
}
