package unnamed

import androidx.compose.runtime.MutableState

/**
 * A [ProgressListener] that shows progress through a state: each share done (0..1) is written to
 * [state], which the screen's progress bar reads. [kind] is the callback's kind among the app's
 * progress callbacks (22: a download's share).
 */
class ProgressState(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : ProgressListener {
    override fun onProgress(fraction: Float?) {
        state.value = fraction
    }
}
