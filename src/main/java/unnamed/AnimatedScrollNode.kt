package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.coroutines.resume

/** How urgent a scroll is; the scroll state's own priorities. */
typealias ScrollPriority = InputMode

/**
 * A scrolled container that brings a part of its content into view with a scroll of its own
 * (PreferenceRetryTask case 3): the callers that asked for it wait in [pendingRequests] until the
 * scroll has run, and [mutex] is the scroll state that the scroll goes through.
 */
class AnimatedScrollNode(@JvmField val mutex: ScrollState) {
    /** The callers waiting for the scroll that brings their part into view. */
    @JvmField val pendingRequests = ScrollRequests()

    /** True while a bring-into-view scroll runs, so that a second one is not started. */
    @JvmField var isAnimating = false

    /** True while the scroll follows a focused child that is still moving into view. */
    @JvmField var trackingChild = false
}

/** The callers that wait for a bring-into-view scroll, each resumed or cancelled once. */
class ScrollRequests {
    private val waiting = ArrayList<CancellableContinuation<Unit>>()

    /** Adds a caller to wait for the next scroll's end. */
    fun add(request: CancellableContinuation<Unit>) {
        waiting.add(request)
    }

    /** The scroll has run: every waiting caller goes on. */
    fun resumeAll() {
        val done = ArrayList(waiting)
        waiting.clear()
        for (request in done) if (request.isActive) request.resume(Unit)
    }

    /** The scroll ended (or was cancelled with [cause]): callers still waiting are cancelled. */
    fun cancelAll(cause: Throwable?) {
        val left = ArrayList(waiting)
        waiting.clear()
        for (request in left) request.cancel(cause)
    }
}

/**
 * The distance a bring-into-view scroll still has to go; the animation goes straight to its
 * target, so it is the whole distance until the scroll has moved and 0 after.
 */
class AnimationStateHolder {
    @JvmField var value = 0f
}

/**
 * The block that a bring-into-view scroll runs through the scroll state: it moves [target] by
 * [offset] pixels (the remaining distance kept in [state]) unless [job] was cancelled first.
 */
class ScrollAnimationStep(
    private val target: ScrollTarget,
    private val node: AnimatedScrollNode,
    private val state: AnimationStateHolder,
    private val offset: Long,
    private val job: Job,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.value = offset.toFloat()
        if (job.isActive) {
            val scroll = scope as? FloatInterpolator ?: FloatInterpolator { target.scrollBy(it) }
            state.value -= scroll.interpolate(state.value)
        }
        // The scroll went the whole way (or as far as the content lets it): nothing left to follow.
        if (state.value == 0f) node.trackingChild = false
        state.value = 0f
        return kotlin.Unit
    }
}

/** Runs [block] as a scroll of this state at [priority]. */
suspend fun ScrollState.mutate(priority: ScrollPriority, block: ScrollAnimationStep) = scroll(priority, block)
