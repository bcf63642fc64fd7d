package unnamed

class FloatFlowEmitter(
    private val flowHolder: AnimatedValueHolder,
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
