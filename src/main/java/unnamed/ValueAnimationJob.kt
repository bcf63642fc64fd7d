/*
 * Runs one of two jobs picked by the constructor. Kind 0 animates the target's Animatable to value
 * using the spec passed as owner. Kind 1 loops while the scope is active, waiting FRAME_MILLIS and
 * then calling the ticker's onFrame with the frame time in nanoseconds and the duration scale.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ValueAnimationJob : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val owner: Any?
    var target: AnimationHolder? = null
    var value = 0f

    constructor(target: AnimationHolder, value: Float, owner: AnimationSpec) {
        this.kind = 0
        this.target = target
        this.value = value
        this.owner = owner
    }

    constructor(owner: FrameTicker) {
        this.kind = 1
        this.owner = owner
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (target!!.animatable as Animatable).animateTo(value, owner as AnimationSpec)
        } else {
            // The scale is read once before the loop, so a later change in the scope's context is
            // not picked up while it runs.
            val scale = ActionCallback3.durationScale(scope.coroutineContext)
            while (scope.isActive) {
                val ticker = owner as FrameTicker
                // One frame interval between frames, so that a transition that never ends waits
                // for the clock and leaves the looper idle in between.
                kotlinx.coroutines.delay(FRAME_MILLIS)
                coroutineContext.monotonicFrameClock.withFrameNanos { ticker.onFrame(it, scale) }
            }
        }
    }
}

/**
 * The wait between frame callbacks in kind 1, in milliseconds.
 */
private const val FRAME_MILLIS = 16L
