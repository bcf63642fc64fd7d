package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.anchored.StateHolder

/**
 * Settle animations move the content frame by frame and end on their target: an anchored drag's
 * settle ([FloatAnimator]) on the chosen anchor.
 */
class SettleAnimationTest {
    /** Frames 16 ms apart, without a display. */
    private class TestClock : MonotonicFrameClock {
        var frames = 0
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            onFrame(16_000_000L * frames++)
    }

    @Test
    fun anchoredSettleEndsOnTheAnchor() {
        val state = StateHolder("half")
        val anchors = Value(mapOf("half" to 0f, "full" to 300f))
        state.valueState.value = anchors
        state.offset.floatValue = 0f
        val clock = TestClock()
        runBlocking(clock) {
            FloatAnimator(state, 0f, MathSteps.tweenSpec(200, 0, null))
                .invoke(state.dragScope, anchors, "full")
        }
        assertEquals(300f, state.offset.floatValue, 0f)
        // 200 ms at 16 ms a frame: the content passed through the frames between.
        assertTrue(clock.frames > 10)
        assertEquals("full", state.targetState.value)
    }
}
