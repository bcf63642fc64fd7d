/*
 * Scales a float through a state-driven flow when its magnitude exceeds 1. It returns the latest
 * value reported to the flow's callback, or, on cancellation, the value converted back from the
 * state's velocity vector.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun applyScale(
    factor: Float,
    scaleParams: ScaleParams,
    onDone: Callback
): Float {
    // NaN also returns here because the comparison is false; 0.5 returns 0.5, while -1.5 goes on
    // to the flow.
    if (!(Math.abs(factor) > 1.0f)) return factor
    val holder = FloatHolder(0)
    holder.value = factor

    val scaled = FloatHolder(0)
    val job = createState(factor, 28)
    try {
        runScaleFlow(
            job,
            ScaleFlow(
                scaleParams.spec,
                ErrorMapper.fillPair,
                job.valueState.value,
                job.velocityVector
            ),
            Long.MIN_VALUE
        ) {
            onDone.call(scaled)
            holder.value = scaled.value
        }
        return holder.value
    } catch (_: CancellationException) {
        // cancelled: the remaining value is read back from the state below
    }
    holder.value = (job.converter.fromVector(job.velocityVector) as Number).toFloat()
    return holder.value
}
