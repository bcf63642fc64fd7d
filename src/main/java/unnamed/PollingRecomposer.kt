package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

// PollingCoroutine's mode 14 (the recomposer's runner) and mode 15 (a snapshot flow's body), with
// the pieces they name: the app's composition driver, the apply-observer registry it joins and the
// read tracking of a snapshot flow.

/** A reference whose value is read as [getValue], as the runner reads its shared cells. */
class AtomicCell<T>(initial: T) : AtomicReference<T>(initial) {
    fun getValue(): T = get()
}

/** The driver's state, in the order of its life: a state at or below [ShuttingDown] can't run again. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A composition as the driver tracks it. */
typealias TrackedComposition = Composition

/** A restart scope found among a composition's slots. */
typealias ScopeEntry = RestartScope

/** The frame clock the driver recomposes on. */
typealias FrameClock = MonotonicFrameClock

/** The restart scopes and remembered values of a composition. */
class SlotTableView(@JvmField val slots: List<Any?>)

val Composition.slotTable: SlotTableView get() = SlotTableView(CompositionSlots.of(this))

/** The composition the scope belongs to. */
val RestartScope.owner: Composition? get() = composition

/** Marks [scope] to run again on the next frame; [instance], the state that changed, is not needed. */
fun Composition.invalidate(scope: RestartScope, @Suppress("UNUSED_PARAMETER") instance: Any?) = scope.invalidate()

/** The job of a coroutine context. */
object ContextJobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = checkNotNull(context[Job]) { "Current context doesn't contain Job in it: $context" }
}

/** Failures of the runtime's own rules. */
object RuntimeChecks {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}

object ComposeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * The apply observers that the app's drivers add (each a function of the changed states and the
 * snapshot): kept here as a list that is replaced on each change, and called from one observer
 * registered with the runtime's snapshot system.
 */
object Snapshots {
    @JvmField val lock = Any()

    /** The global snapshot, which [advance] applies. */
    @JvmField val global: Any = Snapshot.Companion

    @Volatile @JvmField var applyObservers: List<Any?> = emptyList()

    init {
        Snapshot.registerApplyObserver { changed, snapshot ->
            for (observer in applyObservers) {
                @Suppress("UNCHECKED_CAST")
                (observer as (Set<Any>, Snapshot) -> Unit)(changed, snapshot)
            }
        }
    }

    /** Sends the apply notices of the writes made in [global] so far. */
    @JvmStatic
    fun advance(@Suppress("UNUSED_PARAMETER") global: Any) {
        Snapshot.sendApplyNotifications()
    }
}

/** Takes an apply observer back out of [Snapshots]; kind 24 is its one form. */
class DisposeHandle(@Suppress("UNUSED_PARAMETER") kind: Int, private val observer: Any?) {
    fun dispose() {
        synchronized(Snapshots.lock) {
            Snapshots.applyObservers = Snapshots.applyObservers - observer
        }
    }
}

/** A recomposer's apply observer (kind 5): a state change that invalidated scopes wakes its runner. */
class RecomposerCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val recomposer: RecomposerCore) :
    (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        synchronized(recomposer.lock) { recomposer.deriveState() }?.resume(Unit)
    }
}

/** An entry's neighbours in an [OrderedSet] ([Markers.END] at the ends). */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** The links of an [OrderedSet], replaced whole on each change. */
class LinkMap(private val map: Map<Any?, Links>) {
    fun containsKey(key: Any?): Boolean = map.containsKey(key)
    fun get(key: Any?): Links? = map[key]
    fun withEntry(key: Any?, links: Links): LinkMap = LinkMap(map + (key to links))
    fun without(key: Any?): LinkMap = LinkMap(map - key)
    fun isEmpty(): Boolean = map.isEmpty()
}

/** An unchangeable set that keeps its order of insertion by links from [head] to [tail]. */
class OrderedSet(@JvmField val head: Any?, @JvmField val tail: Any?, @JvmField val links: LinkMap) {
    fun isEmpty(): Boolean = links.isEmpty()

    /** This set less [entry], its neighbours linked to each other. */
    fun without(entry: Any?): OrderedSet {
        val gone = links.get(entry) ?: return this
        var map = links.without(entry)
        val previous = gone.previous
        val next = gone.next
        if (previous !== Markers.END) {
            map = map.withEntry(previous, Links(map.get(previous)!!.previous, next))
        }
        if (next !== Markers.END) {
            map = map.withEntry(next, Links(previous, map.get(next)!!.next))
        }
        if (map.isEmpty()) {
            return EMPTY
        }
        return OrderedSet(if (head === entry) next else head, if (tail === entry) previous else tail, map)
    }

    companion object {
        @JvmField val EMPTY = OrderedSet(Markers.END, Markers.END, LinkMap(emptyMap()))
    }
}

/** A Kotlin function of any arity, as a handler slot holds it. */
typealias FunctionBase = Function<*>

/** What a recomposer shows of itself to the set of running recomposers. */
class RecomposerInfo(@JvmField val recomposer: RecomposerCore)

/** The set of running recomposers. */
object RegistryCompanion {
    /** Takes [info] out of [RecomposerCore.running]. */
    @JvmStatic
    fun removeRunning(info: RecomposerInfo) {
        val running = RecomposerCore.running
        while (true) {
            val current = running.getValue()
            val updated = current.without(info)
            if (current === updated || running.compareAndSet(current, updated)) {
                return
            }
        }
    }
}

/** The work a runner does while it runs: the recompose loop on the frame clock. */
fun interface RecomposeAction {
    suspend fun run(scope: CoroutineScope, clock: MonotonicFrameClock)
}

/** Runs [action] with the scope it is given and [clock]; kind 28 is its one form. */
class RecomposeBlock(
    private val action: RecomposeAction,
    private val clock: MonotonicFrameClock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { action.run(scope as CoroutineScope, clock) }
}

/**
 * The app's composition driver: the compositions [register]ed with it are recomposed on the frames
 * of [clock] whenever a state they read changes, for as long as [runRecomposeAndApplyChanges] runs
 * (one runner at a time). [cancel] shuts it down.
 */
class RecomposerCore(private val clock: MonotonicFrameClock) {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = AtomicCell(RecomposerState.Inactive)
    @JvmField var runnerJob: Job? = null
    @JvmField val info = RecomposerInfo(this)
    private val compositions = ArrayList<Composition>()
    private var workContinuation: CancellableContinuation<Unit>? = null
    private var shutDown = false

    /** Adds [composition] to what the driver recomposes. */
    fun register(composition: Composition) {
        synchronized(lock) {
            compositions.add(composition)
        }
    }

    /** The compositions the driver recomposes; called under [lock]. */
    fun knownCompositions(): List<Composition> = ArrayList(compositions)

    /**
     * Works out the state from the runner, the pending work and whether it is shut down; answers
     * the waiting runner's continuation when it has work now (to be resumed outside [lock]), else
     * null. Called under [lock].
     */
    fun deriveState(): CancellableContinuation<Unit>? {
        val hasWork = compositions.any { it.hasInvalidations() }
        val state = when {
            shutDown -> if (runnerJob != null) RecomposerState.ShuttingDown else RecomposerState.ShutDown
            runnerJob == null -> if (hasWork) RecomposerState.InactivePendingWork else RecomposerState.Inactive
            hasWork -> RecomposerState.PendingWork
            else -> RecomposerState.Idle
        }
        stateFlow.set(state)
        if (state != RecomposerState.PendingWork) {
            return null
        }
        return workContinuation.also { workContinuation = null }
    }

    /** Recomposes the registered compositions on each frame that has work, until cancelled. */
    suspend fun runRecomposeAndApplyChanges() {
        coroutineScope {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                PollingCoroutine(this@RecomposerCore, RecomposeAction { _, frames -> recomposeLoop(frames) }, clock, null, 14)
                    .invoke(scope, continuation)
            }
        }
    }

    private suspend fun recomposeLoop(frames: MonotonicFrameClock) {
        while (true) {
            suspendCancellableCoroutine { continuation ->
                val ready = synchronized(lock) {
                    if (compositions.any { it.hasInvalidations() }) true else {
                        workContinuation = continuation
                        false
                    }
                }
                if (ready) {
                    continuation.resume(Unit)
                }
            }
            frames.withFrameNanos {
                for (composition in synchronized(lock) { knownCompositions() }) {
                    composition.recompose()
                }
            }
        }
    }

    /** Shuts the driver down: its runner stops and it can't run again. */
    fun cancel() {
        val job = synchronized(lock) {
            shutDown = true
            closeCause = java.util.concurrent.CancellationException("Recomposer was cancelled")
            deriveState()
            runnerJob
        }
        job?.cancel()
    }

    companion object {
        /** The recomposers running now, in the order they started. */
        @JvmField val running = AtomicCell(OrderedSet.EMPTY)
    }
}

/** A function whose value a snapshot flow follows. */
typealias ValueProducer = Function0<Any?>

/** Reads one state's value (kind 17 is its one form). */
class StateRead(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: androidx.compose.runtime.State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Makes the change-signal channels of snapshot flows. */
object Channels {
    /** A channel of [capacity] signals; [defaults] and [onUndelivered] keep kotlinx's defaults. */
    @JvmStatic
    fun create(capacity: Int, @Suppress("UNUSED_PARAMETER") defaults: Int, @Suppress("UNUSED_PARAMETER") onUndelivered: Any?): SignalChannel =
        Channel(capacity)
}

/** Waits for the next change signal. */
fun SignalChannel.awaitSignal(continuation: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(continuation) { receive() }

/** Where a flow's values go: a collector, called with the continuation last. */
class FlowSink(private val collector: FlowCollector<Any?>) {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(continuation) { collector.emit(value) }
}

/** A registration that signals a channel while it lasts. */
interface ObserverHandle {
    /** Stops signalling [signals]. */
    fun unregister(signals: SignalChannel)

    /** Forgets what was read. */
    fun dispose()
}

/**
 * The states a snapshot flow's producer read on its last run, and the apply observer that signals
 * the flow's channel when one of them changes.
 */
class ReadSet : ObserverHandle {
    private val reads: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap())
    private var registration: androidx.compose.runtime.snapshots.ObserverHandle? = null

    /** Runs [producer] and records the states it reads. */
    fun read(producer: ValueProducer): Any? {
        reads.clear()
        val snapshot = Snapshot.takeSnapshot { reads.add(it) }
        try {
            return snapshot.enter { producer() }
        } finally {
            snapshot.dispose()
        }
    }

    /** Signals [signals] whenever one of the states read changes. */
    fun listen(signals: SignalChannel) {
        if (registration == null) {
            registration = Snapshot.registerApplyObserver { changed, _ ->
                if (changed.any { it in reads }) {
                    signals.trySend(Unit)
                }
            }
        }
    }

    override fun unregister(signals: SignalChannel) {
        registration?.dispose()
        registration = null
    }

    override fun dispose() {
        reads.clear()
    }
}

/** Mode 15's tracking of what the producer reads ([handle] is a [ReadSet] while the flow runs). */
class ReadTracker {
    @JvmField var handle: Any? = null

    /** The producer's value now, its reads recorded to signal [signals] when one changes. */
    fun readValue(signals: SignalChannel, producer: ValueProducer): Any? {
        val set = handle as ReadSet
        val value = set.read(producer)
        set.listen(signals)
        return value
    }
}

/** A flow of what a producer reads from snapshot state, as mode 15 runs it. */
class SnapshotFlow(private val producer: ValueProducer) {
    /** Sends [collector] the producer's value, then each different value after a change. */
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        PollingCoroutine(producer, null).invoke(FlowSink(collector), continuation)
}

object SnapshotFlows {
    @JvmStatic
    fun of(producer: ValueProducer): SnapshotFlow = SnapshotFlow(producer)
}
