package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * The frame step of a zoom-and-pan animation driven by a progress value running 0 to 1: each
 * frame sets [zoom] between [startZoom] and [endZoom] and [offset] between the packed offsets
 * [fromOffset] and [toOffset], so both move together and arrive on the same frame.
 */
class FloatAnimationUpdater(
    private val startZoom: Float,
    private val endZoom: Float,
    private val fromOffset: Long,
    private val toOffset: Long,
    private val zoom: MutableFloatState,
    private val offset: MutableState<OffsetUtils>,
) : (RateLimiter) -> Unit {
    override fun invoke(progress: RateLimiter) {
        val fraction = progress.value
        zoom.floatValue = ComposeUtils.lerp(startZoom, endZoom, fraction)
        offset.value = OffsetUtils(OffsetUtils.plus(fromOffset, OffsetUtils.times(fraction, OffsetUtils.minus(toOffset, fromOffset))))
    }
}
