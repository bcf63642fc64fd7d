package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reads each picked photo into an [ImageData] (MediaApiContinuation case 6); a photo that doesn't open is left out. */
private suspend fun readPhotos(context: Context, uris: List<Uri>): List<ImageData> =
    uris.mapNotNull { withContext(Dispatchers.IO, MediaApiContinuation(context, it, null, 6)) as ImageData? }

/** Reads the picked photos, with [loading] set meanwhile, and hands on [images] with them added, at most [maxItems]. */
private fun addPhotos(scope: UiScope, context: Context, uris: List<Uri>, onChange: Callback, images: List<*>, maxItems: Int, loading: StateValue) {
    loading.setValue(true)
    scope.launch {
        try {
            onChange.invoke((images + readPhotos(context, uris)).take(maxItems))
        } finally {
            loading.setValue(false)
        }
    }
}

/**
 * The answer of the several-photos picker of a photos field: reads up to [remaining] of the picked
 * photos, with [loading] set meanwhile, and hands on [images] with them added, at most [maxItems].
 */
class MultiImageResultHandler(
    private val scope: UiScope,
    private val remaining: Int,
    private val context: Context,
    private val onChange: Callback,
    private val images: List<*>,
    private val maxItems: Int,
    private val loading: StateValue,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        val uris = (p1 as List<*>?).orEmpty().filterIsInstance<Uri>().take(remaining)
        if (uris.isEmpty()) return Unit
        addPhotos(scope, context, uris, onChange, images, maxItems, loading)
        return Unit
    }
}

/** The answer of the one-photo picker of a photos field: reads the photo, with [loading] set meanwhile, and adds it to [images]. */
class SingleImageResultHandler(
    private val scope: UiScope,
    private val context: Context,
    private val onChange: Callback,
    private val images: List<*>,
    private val maxItems: Int,
    private val loading: StateValue,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        val uri = p1 as Uri? ?: return Unit
        addPhotos(scope, context, listOf(uri), onChange, images, maxItems, loading)
        return Unit
    }
}
