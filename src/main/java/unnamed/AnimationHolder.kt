package unnamed

/**
 * An animated value as a composable keeps it ([Animations.animateFloat]): the animatable float
 * that [ValueAnimationJob] moves to each new target, read as a state.
 */
class AnimationHolder(initialValue: Float) : ReadState {
    @JvmField
    val animatable = Animatable(initialValue)

    override val value: Any
        get() = animatable.value
}
