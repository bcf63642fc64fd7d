package unnamed

import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The frame source of a coroutine: the context's own [MonotonicFrameClock] when it has one,
 * otherwise the display's frames through the calling looper's [Choreographer], or on a thread
 * without a looper a 16 ms tick.
 */
class FrameClocks(private val clock: MonotonicFrameClock?) : MonotonicFrameClock {

    /** Waits for the next frame, then calls [onFrame] with its time in nanoseconds and returns its result. */
    fun awaitFrame(onFrame: Function1<Long, Any?>, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { nextFrame(onFrame) }

    /** The suspend form of [awaitFrame], for Kotlin callers. */
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = nextFrame(onFrame)

    /** The next frame's time handed to [onFrame]. */
    suspend fun <R> nextFrame(onFrame: (Long) -> R): R {
        clock?.let { return it.withFrameNanos(onFrame) }
        if (Looper.myLooper() == null) {
            delay(FALLBACK_FRAME_MILLIS)
            return onFrame(System.nanoTime())
        }
        val frameTime = suspendCancellableCoroutine<Long> { cont ->
            val callback = Choreographer.FrameCallback { cont.resumeWith(Result.success(it)) }
            val choreographer = Choreographer.getInstance()
            choreographer.postFrameCallback(callback)
            cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
        return onFrame(frameTime)
    }

    companion object {
        private const val FALLBACK_FRAME_MILLIS = 16L

        /** The frame source for coroutines running in [context]. */
        @JvmStatic
        fun from(context: CoroutineContext): FrameClocks = FrameClocks(context[MonotonicFrameClock])
    }
}

/** The frame clock of the coroutines running in this context (see [FrameClocks]). */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = FrameClocks.from(this)
