/*
 * Runs LoadTask on the IO dispatcher with variant 0, 1 or 2 and stores its result in the given
 * state.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BitmapImage as Canvas2

suspend fun loadCanvas(
    state: MutableValue<Canvas2?>,
    request: ImageData?
) {
    // A null request clears the state without loading, while the other two variants pass null on
    // to LoadTask.
    state.value = request?.let {
        withContext(Dispatchers.IO) { LoadTask(it, variant = 0) }
    }
}

suspend fun loadVariantOne(
    state: MutableValue<Canvas2?>,
    request: ImageData?
) {
    state.value = withContext(Dispatchers.IO) { LoadTask(request, variant = 1) }
}

suspend fun loadVariantTwo(
    state: MutableValue<Any?>,
    request: ImageData?
) {
    state.value = withContext(Dispatchers.IO) { LoadTask(request, variant = 2) }
}
