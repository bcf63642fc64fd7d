/*
 * Loads at most limit of the picked URIs one after another on Dispatchers.IO, treating a null
 * result as a failed load. It shows a long toast when any load failed, then hands back the
 * existing images followed by the new ones, cut to maxCount.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImages(
    uris: List<Uri>,
    limit: Int,
    context: Context,
    callback: (List<ImageData>) -> Unit,
    existingImages: List<ImageData>,
    maxCount: Int,
    loadingState: MutableState<Boolean>,
) {
    // loadingState is true while the loop runs and set to false only after every attempt finishes.
    loadingState.value = true
    val loaded = ArrayList<ImageData>()
    uris.take(limit).forEach { uri ->
        val u = withContext(Dispatchers.IO, MediaApiContinuation(context, uri, null, 6)) as ImageData?
        if (u != null) loaded.add(u)
    }
    loadingState.value = false
    // Compares against the number attempted, not uris.size, so URIs past limit do not count as
    // failures.
    if (loaded.size < uris.take(limit).size) {
        Toast.makeText(
            context,
            "\u0628\u0639\u0636\u06cc \u0639\u06a9\u0633\u200c\u0647\u0627 \u0628\u0627\u0632 \u0646\u0634\u062f\u0646\u062f\u061b JPG \u06cc\u0627 PNG \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646",
            Toast.LENGTH_LONG
        )
            .show()
    }
    // Existing images come first, so new ones are dropped first: with 8 existing, 3 loaded and
    // maxCount 10, the last loaded image is left out.
    callback((existingImages + loaded).take(maxCount))
}
