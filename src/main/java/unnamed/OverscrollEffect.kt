package unnamed

import kotlin.coroutines.Continuation

/**
 * The stretch or glow a scrollable shows when it is pushed past its edge.
 */
interface OverscrollEffect : ta {
    /** Whether the effect is showing, so that a fling still goes through it at an edge. */
    fun isInProgress(): Boolean

    /**
     * Runs a fling through the effect: the effect may take part of the packed [velocity],
     * invokes [performFling] with the [Velocity] it leaves (performFling returns the Velocity
     * still left after the fling) and may take part of that as well. Returns Unit, or
     * COROUTINE_SUSPENDED while the fling still runs; [completion] is resumed when it ends.
     */
    fun applyToFling(velocity: Long, performFling: SuspendFunction, completion: Continuation<Unit>?): Any
}
