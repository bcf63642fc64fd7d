package unnamed.genjutsu

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiClient
import unnamed.HomeConfig
import unnamed.PickedVideo
import unnamed.uploadGenjutsuVideo

/**
 * The genjutsu form's picked own video (MediaActionContinuation case 0): uploads [uri] within the
 * [catalog]'s bounds into [video], with its [progress] and its refusal in [error]
 * ([uploadGenjutsuVideo]). (`unnamed.TaskCoroutine` is the image edit's run, another meaning.)
 */
class TaskCoroutine(
    private val catalog: HomeConfig,
    private val api: ApiClient,
    private val context: Context,
    private val uri: Uri,
    private val video: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        uploadGenjutsuVideo(api, context, uri, catalog, video as MutableState<PickedVideo?>, progress as MutableState<Float?>,
            error as MutableState<String?>)
    }
}
