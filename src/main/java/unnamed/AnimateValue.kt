/*
 * Animates a value from 0 to target with spec at zero starting velocity, reporting each step
 * through a callback built from 2, progress and the receiver.
 */
package unnamed

class AnimateValueTask(
    private val target: Float,
    private val spec: ValueSpec,
    private val progress: FloatHolder,
) : suspend (StepReceiver) -> Unit {

    override suspend fun invoke(receiver: StepReceiver) {
        ValueAnimations.animate(0.0f, target, 0.0f, spec, ValueStepCallback(2, progress, receiver))
    }
}
