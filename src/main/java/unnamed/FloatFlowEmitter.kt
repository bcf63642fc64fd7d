package unnamed

/**
 * Moves [flowHolder]'s animated value at once to where [source]'s value lies on [ValueCurve], as
 * each new source value comes.
 */
class FloatFlowEmitter(
    private val flowHolder: AnimationHolder,
    private val source: ValueSource,
    private val caseIndex: Int
) {
    suspend fun emit() {
        when (caseIndex) {
            // Both branches snap the animatable to the curve-transformed source value, with no
            // animation in between.
            0 -> flowHolder.animatable.snapTo(ValueCurve.transform(source.value))
            else -> flowHolder.animatable.snapTo(ValueCurve.transform(source.value))
        }
    }
}

/** A float value that changes over time (a fraction from 0 to 1), read as state. */
typealias ValueSource = androidx.compose.runtime.State<Float>

/** The curve a fraction is shown on: eased in and out, a fraction outside 0..1 held at its end. */
object ValueCurve : EasingCurve {
    override fun transform(fraction: Float): Float = Easings.fastOutSlowIn.transform(fraction.coerceIn(0f, 1f))
}
