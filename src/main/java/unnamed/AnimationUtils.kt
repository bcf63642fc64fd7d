package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Animation helpers called from state machines and Java. */
object AnimationUtils {
    private const val DEFAULT_DAMPING_RATIO = 1f
    private const val DEFAULT_STIFFNESS = 1500f
    private const val DEFAULT_VISIBILITY_THRESHOLD = 0.01f

    /**
     * A spring; each set bit of [defaults] (1 damping ratio, 2 stiffness, 4 threshold) takes the
     * default for that argument: no bounce, medium stiffness, a hundredth.
     */
    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): SpringSpec =
        SpringSpec(
            if (defaults and 1 != 0) DEFAULT_DAMPING_RATIO else dampingRatio,
            if (defaults and 2 != 0) DEFAULT_STIFFNESS else stiffness,
            if (defaults and 4 != 0 || visibilityThreshold == null) DEFAULT_VISIBILITY_THRESHOLD else visibilityThreshold,
        )

    /**
     * Waits until [target] has reached the state it is heading for, then runs [onSettled] if
     * given; returns at once when it already has.
     */
    @JvmStatic
    fun awaitTarget(target: LaunchTarget, onSettled: (() -> Unit)?, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            snapshotFlow { target.isIdle }.first { it }
            onSettled?.invoke()
        }
}
