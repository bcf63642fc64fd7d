package unnamed

/**
 * The per-frame step of an animation that drives something else, picked by [kind]. Kind 2 (the
 * one the callers make) is the animated scroll: each frame hands the change of the animated
 * value since the last frame to [receiver] and adds what it really scrolled to [progress], so a
 * scroll that hits its end stops taking deltas while the animation runs out.
 */
class ValueStepCallback(
    private val kind: Int,
    private val progress: FloatHolder,
    private val receiver: StepReceiver,
) : (Float, Float) -> Unit {

    init {
        require(kind == 2) { "no value step of kind $kind" }
    }

    override fun invoke(value: Float, velocity: Float) {
        progress.value += receiver.interpolate(value - progress.value)
    }
}
