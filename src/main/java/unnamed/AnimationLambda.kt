package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * A showcase card's entrance: after a pause that grows with its place in the list (so the cards
 * come in one after another), its visibility animates to 1; a card already visible stays.
 */
class AnimationLambda(
    private val index: Int,
    private val visibility: RateLimiter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            if (visibility.value < 1f) {
                delay(60L * index.coerceAtLeast(0))
                visibility.animateTo(1f)
            }
        }
}
