/*
 * Runs one animation pass for the owner as a suspend lambda. It seeds the owner's state velocity
 * from the input, publishes the request's target and a running flag, then builds a fresh
 * MotionState from the owner's current state and hands it, with a BoundFlag and a frame handler,
 * to Animations.animate. If animate suspends, the state and flag are kept in fields so that label
 * 1 can read them on resume. The pass ends with a MotionResult that reports BoundReached when the
 * flag was set during the run and Finished otherwise. RateLimiter.release(owner) runs on success
 * and before each failure is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedRunCoroutine(
    val owner: RateLimiter,
    val input: Any?,
    val request: MotionTarget,
    val timeoutMillis: Long,
    val transform: Callback3,
    completion: Continuation?,
) : SuspendLambda(1, completion),
    Callback3 {
    /**
     * The run's state and bound flag, kept here so they survive the suspension inside animate.
     */
    lateinit var snapshot: MotionState
    lateinit var bounds: BoundFlag
    var label = 0

    /**
     * Builds a new instance around the given continuation and starts it at label 0. This
     * instance's own label stays untouched.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation
        return BoundedRunCoroutine(owner, input, request, timeoutMillis, transform, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val request = request
        val owner = owner
        val runState: MotionState
        val reachedFlag: BoundFlag
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val outcome: Any?
                try {
                    // The input is converted through the owner's type converter and must yield a
                    // MotionVector. Any other result fails the cast, which lands in the catch
                    // below.
                    owner.state.velocity = owner.typeConverter.toVector.invoke(input) as MotionVector
                    val targetValue = request.targetValue
                    owner.targetState.value = targetValue
                    owner.runningState.value = true
                    val current = owner.state
                    val value = current.valueState.value
                    val velocity = VectorUtils.copy(current.velocity)
                    val lastFrameTime = current.lastFrameTime
                    val running = current.running
                    runState = MotionState(current.converter, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                    reachedFlag = BoundFlag()
                    val onFrame = MotionFrameHandler(owner, runState, transform, reachedFlag, 0)
                    // Saved before label is set to 1, because a resume skips this branch and reads
                    // only these fields.
                    snapshot = runState
                    bounds = reachedFlag
                    label = 1
                    // The frame handler shares reachedFlag, so frames delivered during the run can
                    // mark it before the result is built.
                    outcome = Animations.animate(runState, request, timeoutMillis, onFrame, this)
                } catch (e: Throwable) {
                    // The owner is released before the failure propagates, so a failed start does
                    // not leave it held.
                    RateLimiter.release(owner)
                    throw e
                }
                // The suspension marker is passed up unchanged. Any other value falls through to
                // build the result from the locals set above.
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }

            1 -> {
                reachedFlag = bounds
                runState = snapshot
                try {
                    // Rethrows a failure delivered by animate on resume, after releasing the owner
                    // in the catch.
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    RateLimiter.release(owner)
                    throw e
                }
            }

            else -> {
                // Any label other than 0 or 1 means this was resumed without having been started.
                Logger2.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // For example, a frame that set reachedFlag.reached to true gives BoundReached, and a
            // run that never set it gives Finished.
            val reason = if (reachedFlag.reached) EndReason.BoundReached else EndReason.Finished
            RateLimiter.release(owner)
            return MotionResult(runState, reason)
        } catch (e: CancellationException) {
            RateLimiter.release(owner)
            throw e
        }
    }
}
