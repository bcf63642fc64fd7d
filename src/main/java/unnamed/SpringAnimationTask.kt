/*
 * Runs an optional spring animation as a one-shot coroutine. invoke creates a copy through create
 * that carries the same fields, then starts it. On its first run the copy either consumes a
 * pending skip flag, does nothing when animation is disabled or reduced, or launches a SpanHolder
 * animation through runInScope and waits for it. The callbackFlags array is passed by reference to
 * every copy, so clearing its first entry in one run affects the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The three Animatable2 values and the clock source are handed unchanged to SpanHolder; this class
 * only decides whether and how to start it.
 */
internal class SpringAnimationTask(
    val callbackFlags: BooleanArray,
    val isEnabled: Boolean,
    val isReduced: Boolean,
    val target: ClockSource,
    val fromValue: Animatable2,
    val toValue: Animatable2,
    val velocity: Animatable2,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 on first entry and 1 after the animation call. Any other value makes a resume fail.
     */
    var stage: Int = 0

    /**
     * Works on a copy so this instance's stage stays 0 and it can be invoked again.
     */
    override fun invoke(
        scope: CoroutineScope,
        cont: Continuation<Unit>,
    ): Any? = (this.create(scope, cont) as SpringAnimationTask).invokeSuspend(Result.success(Unit))

    /**
     * The copy shares the same callbackFlags array rather than a clone, so a flag cleared by one
     * run is seen by later runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SpringAnimationTask(
            this.callbackFlags,
            this.isEnabled,
            this.isReduced,
            this.target,
            this.fromValue,
            this.toValue,
            this.velocity,
            completion as Continuation<Any?>,
        ) as Continuation<Unit>

    override fun invokeSuspend(input: Result<Any?>): Any? {
        when (this.stage) {
            0 -> {
                input.throwOnFailure()
                // A set first flag skips exactly one animation: it is cleared and the run ends, so
                // the next invocation animates.
                if (this.callbackFlags[0]) {
                    this.callbackFlags[0] = false
                    return Unit
                }

                // When disabled or reduced, the run ends with Unit without animating.
                if (this.isEnabled && !this.isReduced) {
                    val spec = AnimationUtils.springSpec(0.38f, 520f, null, 4)

                    val animation = SpanHolder(
                        this.target,
                        this.fromValue,
                        spec,
                        this.toValue,
                        this.velocity,
                        null,
                    )

                    // The stage is set before runInScope so that a suspended animation resumes in
                    // branch 1.
                    this.stage = 1
                    val outcome = Scopes.runInScope(animation, this)

                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // The animation has ended; a failure it reported is rethrown here.
            1 -> {
                input.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
