/*
 * Feeds press events into a StateCombiner that drives an IndicatorNode's pressed flag. Two presses
 * overlap, and the flag must stay set until both have ended, one by success and one by failure.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StateCombinerTest {
    /** Overlapping presses keep the indication pressed until the last one ends (release or cancel). */
    @Test
    fun pressStaysUntilLastPressEnds() = runBlocking {
        val node = IndicatorNode()
        val combiner = StateCombiner(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), node, 2)
        val first = ResultState()
        val second = ResultState()
        combiner.emit(first)
        combiner.emit(second)
        // Only the first press has ended, so the second still holds the flag.
        combiner.emit(SuccessEvent(first))
        assertTrue(node.pressed)
        combiner.emit(FailureEvent(second))
        assertFalse(node.pressed)
    }
}
