package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

internal suspend fun loadImageCost(
    path: String?,
    stateFlow: MutableState<String?>,
    source: ApiClient,
    limit: Int,
) {
    stateFlow.value = null
    if (path != null) {
        val cost = try {
            source.getImageCost(path, 1, emptyMap(), limit) as String?
        } catch (e: Throwable) {
            null                      // failure yields null
        }
        stateFlow.value = cost
    }
}

// Sets the loading flag, loads one image, clears the flag, then passes the list with the image appended and capped on.
internal suspend fun loadMedia(
    context: Context,
    uri: Uri,
    callback: Callback3,
    list2: List<*>,
    limit: Int,
    stateFlow: MutableState<Boolean>,
) {
    stateFlow.value = true
    val image = withContext(
        zr0.k,
        MediaApiContinuation(context, uri, null, 6),
    ) as ImageData?

    stateFlow.value = false

    if (image != null) {
        val mediaTypes = MediaElementsKt.mediaTypes
        val updated = nd0.x0(list2 + image, limit)
        callback.onResult(updated)
    }
}
