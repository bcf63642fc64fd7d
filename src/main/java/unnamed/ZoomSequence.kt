/*
 * Plays one of five animations chosen by mode. Modes 0, 3 and any other value snap to 0.7, 0.86 or
 * 0.9 and animate to 1, and mode 1 snaps to -16 and animates to 0.
 */
package unnamed

class ZoomSequence(
    private val controller: AnimatedFloat,
    private val target: EaseSpec,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                controller.snapTo(0.7f)
                AnimatedFloat.animateTo(controller, 1f, target, null, 12)
            }
            1 -> {
                controller.snapTo(-16f)
                AnimatedFloat.animateTo(controller, 0f, target, null, 12)
            }
            2 -> {
                // Mode 2 does not snap, so it dips to -6 from wherever controller currently is.
                AnimatedFloat.animateTo(controller, -6f, MathSteps.tweenSpec(110, 6, null), null, 12)
                AnimatedFloat.animateTo(controller, 0f, target, null, 12)
            }
            3 -> {
                controller.snapTo(0.86f)
                AnimatedFloat.animateTo(controller, 1f, target, null, 12)
            }
            else -> {
                controller.snapTo(0.9f)
                AnimatedFloat.animateTo(controller, 1f, target, null, 12)
            }
        }
    }
}
