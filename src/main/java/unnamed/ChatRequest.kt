package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of one recorder slot of the video form (an element's clip or voice sample, one clip
 * or sound of a list): the upload's progress while a picked file is being sent, and its error.
 * The form keeps each slot by its place, so the progress outlives recomposition.
 */
class ChatRequest {
    @JvmField val progress: MutableState<Float?> = mutableStateOf(null)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
}
