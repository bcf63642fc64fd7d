package unnamed

import androidx.compose.runtime.State

/**
 * An animated value as a composable keeps it ([Animations.animateFloat]): the animatable float
 * that [ValueAnimationJob] moves to each new target, read as a state.
 */
class AnimationHolder(initialValue: Float) : State<Float> {
    @JvmField
    val animatable = Animatable(initialValue)

    override val value: Float
        get() = animatable.value
}
