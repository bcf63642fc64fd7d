package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * A queue of events from an input handler to the coroutine that works them off (the wheel deltas
 * of a [FlingBehavior]): the handler queues without waiting, the coroutine waits for the next.
 */
class EventChannel(capacity: Int) {
    private val channel = Channel<Any?>(capacity)

    /** Queues [element] without waiting: Unit, or a [FailedResult] when the queue is full or closed. */
    fun trySend(element: Any?): Any = if (channel.trySend(element).isSuccess) Unit else FailedResult()

    /** The next queued element without waiting, or null when none is queued. */
    fun tryReceive(): Any? = channel.tryReceive().getOrNull()

    /** Waits for the next queued element. */
    suspend fun receive(): Any? = channel.receive()

    /** Walks the queued elements as they come: `hasNext` waits for one, `next` takes it. */
    fun iterator(): ChannelIterator<Any?> = channel.iterator()
}

/** Makes [EventChannel]s. */
object ChannelFactory {
    /** A queue of [capacity] elements (Int.MAX_VALUE: unbounded); [defaults] and [onUndelivered] keep kotlinx's defaults. */
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndelivered: Any?): EventChannel = EventChannel(capacity)
}

/** Takes the next queued element of [channel] without waiting (null when none); kind 0 is its one form. */
class ChannelDrainBlock(val channel: EventChannel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive()
}

/**
 * The body of a sequence that yields what [next] gives until it gives null (the queued elements
 * of a [ChannelDrainBlock]); kind 2 is its one form.
 */
class DeltaSequence(
    val next: () -> Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : RestrictedSuspendLambda(completion),
    SuspendFunction {
    private var scope: YieldScope? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(second as Continuation<Any?>, first) as DeltaSequence).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        DeltaSequence(next, completion, kind).also { it.scope = value as YieldScope }

    /** Each resume takes the next element: yielded, or at null the end of the sequence. */
    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        val element = next() ?: return Unit
        return scope!!.emit(this, element)
    }
}

/** Sequence builders for the hand-written restricted suspend lambdas. */
object SequenceHelpers {
    /** An iterator over what [block] (a sequence body such as [DeltaSequence]) yields. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iterator(block: SuspendFunction): Iterator<Any?> =
        kotlin.sequences.iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}

/** Waits for the next wheel delta that [owner] queues; kind 12 is its one form. */
class NextDeltaBlock(
    val owner: FlingBehavior,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.velocityChannel.receive()
}

/** Timeouts in the form the hand-written state machines call them. */
object Timeouts {
    /** [withTimeoutOrNull]: what [block] gives within [timeMillis], else null; or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { withTimeoutOrNull(timeMillis, block) }
}
