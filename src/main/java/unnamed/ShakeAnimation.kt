/*
 * Runs one of three animations on an AnimatedFloat, chosen by mode. Mode 0 eases it to 0. Mode 1
 * plays a 520 ms shake that swings between -14 and 3 before settling at 0. Any other mode springs
 * it from 0.6 to 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimatorAction(
    private val mode: Int,
    private val animator: AnimatedFloat,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> animator.animateTo(0.0f)
            1 -> {
                val config = KeyframeConfig()
                config.durationMillis = 520
                config.addFrame(-14.0f, 90)
                config.addFrame(11.0f, 200)
                config.addFrame(-6.0f, 310)
                config.addFrame(3.0f, 410)
                animator.animateTo(0.0f, KeyframeSpec(config))
            }
            else -> {
                // Snapping first makes every spring start from 0.6, whatever the current value.
                animator.snapTo(0.6f)
                animator.animateTo(1.0f, UiHelpers.springSpec(0.3f, 420.0f))
            }
        }
    }
}
