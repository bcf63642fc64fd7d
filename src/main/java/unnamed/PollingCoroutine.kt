/*
 * Runs one of many suspendable bodies, chosen by mode. The bodies include network fetches that
 * write results or error messages into state holders, text-input and caret work, pointer-gesture
 * loops, a drag-fling loop, a recomposition runner and a collector that emits only changed values.
 * Each secondary constructor files its captured values into the five untyped slots (fourth, first,
 * second, third, carried) and fixes a mode. create copies those slots into a fresh instance and,
 * for some modes, adds the invocation argument to one slot. invoke calls create and then
 * invokeSuspend, which dispatches on mode. Inside a body, label marks the resume point, and the
 * values needed after resumption are parked in the slots before each suspending call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.MutableState2 as StateHolder
import unnamed.ChatSession2 as JobStatus
import unnamed.ChatSummary as Entry

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import ir.evritix.app.NoticePoller
import org.json.JSONObject

/**
 * Message passed to Preconditions.failState whenever a body sees a label value it never sets
 * itself.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend block shared by several screens. [mode] picks the body that [invokeSuspend] runs;
 * the loosely typed slots hold that body's captured values and the state kept across suspensions.
 */
class PollingCoroutine private constructor(
    @JvmField val mode: Int,
    @JvmField val fourth: Any?,
    continuation: TaskContinuation?
) : CoroutineLambda(2, continuation), Callable2 {
    /**
     * Resume point inside the current mode's body. 0 means first entry. Each body sets its own
     * next value just before a suspending call, so the resumed invokeSuspend takes the branch that
     * continues after that call. Values above 3 are never set.
     */
    @JvmField var label: Int = 0
    /**
     * Mode-dependent slot. Most network modes keep their ApiClient here. Mode 15 keeps the
     * FlowSink received in create, and mode 2 keeps the create argument until it clears it.
     */
    @JvmField var third: Any? = null
    /**
     * Mode-dependent slot. Several fetch modes park the StateHolder to write after resumption
     * here. Modes 1, 18 and 19 receive their CoroutineScope here from create.
     */
    @JvmField var carried: Any? = null
    /**
     * Mode-dependent slot. Modes 3, 5, 14, 16 and 21 receive the create argument here. Modes 14
     * and 15 overwrite it with a job or channel before suspending.
     */
    @JvmField var first: Any? = null
    /**
     * Mode-dependent slot. Modes 7 and 20 receive the create argument here. Mode 12 and mode 15
     * reuse it for a loaded or current value across suspension.
     */
    @JvmField var second: Any? = null

    /**
     * Mode 11 layout: the request sits in fourth, the API in third, the result holder in first and
     * the error holder in second. invokeSuspend reads them back under those slots.
     */
    constructor(api: ApiClient, request: DetailRequest, target: StateHolder, error: StateHolder, continuation: TaskContinuation?) :
        this(11, request, continuation) {
        third = api
        first = target
        second = error
    }

    /**
     * Mode 20 layout, run by refreshFeed: the context goes to fourth and is handed to every item
     * task launched after the feed loads. The CoroutineScope arrives later through create into
     * second.
     */
    constructor(api: ApiClient, error: StateHolder, feed: StateHolder, context: Context, continuation: TaskContinuation?) :
        this(20, context, continuation) {
        third = api
        carried = error
        first = feed
    }

    /**
     * Mode 0 layout: error holder in first, notices holder in second, API in third, context in
     * fourth. The context is needed to save the notice settings before the holder is updated.
     */
    constructor(api: ApiClient, error: StateHolder, context: Context, notices: StateHolder, continuation: TaskContinuation?) :
        this(0, context, continuation) {
        third = api
        first = error
        second = notices
    }

    /**
     * Mode 6 layout: the entry whose id is updated goes to carried, the new text to first, the
     * list to patch to second, and the context used for toasts to fourth.
     */
    constructor(api: ApiClient, entry: Entry, text: String?, entries: SnapshotList, context: Context, continuation: TaskContinuation?) :
        this(6, context, continuation) {
        third = api
        carried = entry
        first = text
        second = entries
    }

    /**
     * Mode 3 layout: the cache in second, API in third, loading flag in carried and selection
     * defaults in fourth. The cache is filled at most once per loaded flag, then a selection is
     * ensured.
     */
    constructor(cache: ListCache, defaults: SelectionDefaults, api: ApiClient, loading: StateHolder, continuation: TaskContinuation?) :
        this(3, defaults, continuation) {
        second = cache
        third = api
        carried = loading
    }

    /**
     * Mode 15 layout: only the producer is captured, in fourth. The sink to emit into arrives
     * through create into third.
     */
    constructor(producer: ValueProducer, continuation: TaskContinuation?) : this(15, producer, continuation)

    /**
     * Slot layout that modes 5 and 16 read back: callback in second, repository or API in third,
     * request reference in fourth and error holder in carried. The mode number is taken as given.
     */
    constructor(callback: SingleArgFunction, source: Any?, request: Any?, error: StateHolder, continuation: TaskContinuation?, mode: Int) :
        this(mode, request, continuation) {
        second = callback
        third = source
        carried = error
    }

    /**
     * Mode 9 layout: host in first, observed state in carried, text value in second, input service
     * in third and options in fourth. All of them go into the collector built on the first run.
     */
    constructor(host: TextFieldHost, state: StateHolder, value: TextValue, service: InputService, options: InputOptions, continuation: TaskContinuation?) :
        this(9, options, continuation) {
        first = host
        carried = state
        second = value
        third = service
    }

    /**
     * Mode 7 layout: preferences in fourth, API in third, catalog holder in carried and
     * selected-name holder in first. The create argument lands in second and is cleared before the
     * fetch.
     */
    constructor(preferences: SharedPreferences, api: ApiClient, catalog: StateHolder, selected: StateHolder, continuation: TaskContinuation?) :
        this(7, preferences, continuation) {
        third = api
        carried = catalog
        first = selected
    }

    /**
     * Mode 2 layout: view in fourth, byte holder in first and ready flag in second. The create
     * argument lands in third.
     */
    constructor(view: View, bytes: StateHolder, ready: StateHolder, continuation: TaskContinuation?) :
        this(2, view, continuation) {
        first = bytes
        second = ready
    }

    /**
     * Slot layout that modes 1, 18 and 19 read back: base in first, handler in second, dependency
     * in third and config in fourth. Their CoroutineScope is set into carried by create.
     */
    constructor(base: Any?, handler: FunctionBase?, dependency: Any?, config: Any?, continuation: TaskContinuation?, mode: Int) :
        this(mode, config, continuation) {
        first = base
        second = handler
        third = dependency
    }

    /**
     * Slot layout that modes 4 and 17 read back: source in third, output holder in first, status
     * holder in second and the last holder in fourth.
     */
    constructor(source: Any?, output: StateHolder, status: StateHolder, flag: StateHolder, continuation: TaskContinuation?, mode: Int) :
        this(mode, flag, continuation) {
        third = source
        first = output
        second = status
    }

    /**
     * Slot layout that modes 12, 14 and 21 read back: target in second, key in third and action in
     * fourth. Modes 14 and 21 get their create argument in first.
     */
    constructor(target: Any?, key: Any?, action: Any?, continuation: TaskContinuation?, mode: Int) :
        this(mode, action, continuation) {
        second = target
        third = key
    }

    /**
     * Slot layout that modes 10, 13 and 22 read back: holder in carried, then primary, secondary
     * and tertiary in first, second and third, and extra in fourth.
     */
    constructor(holder: Any?, primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?, continuation: TaskContinuation?, mode: Int) :
        this(mode, extra, continuation) {
        carried = holder
        first = primary
        second = secondary
        third = tertiary
    }

    /**
     * Mode 8 layout: audio bytes in second, API in third, context for toasts in fourth, text
     * holder in carried and busy flag in first.
     */
    constructor(api: ApiClient, audio: ByteArray, context: Context, text: StateHolder, busy: StateHolder, continuation: TaskContinuation?) :
        this(8, context, continuation) {
        third = api
        second = audio
        carried = text
        first = busy
    }

    /**
     * First entry registers this run's job as the recomposer's runner and adds a snapshot apply
     * observer. It then appends the recomposer's info to the shared running set, invalidates every
     * owned scope of the known compositions and runs RecomposeBlock. Normal return, suspension
     * followed by resumption, or a thrown failure all converge on one cleanup path. That path
     * disposes the observer, clears the runner if it is still this job, removes the info from the
     * running set, and only then rethrows any failure.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val phase = label
        val job: JobHandle
        val unregister: DisposeHandle
        var failure: Throwable? = null
        if (phase == 0) {
            ResultChecks.throwOnFailure(result)
            // The job comes from the scope's context. The cleanup compares runnerJob against this
            // exact object by identity.
            job = ContextJobs.jobOf((first as CoroutineScope).coroutineContext)
            val recomposer = second as RecomposerCore
            // The close-cause check, the state check, the runnerJob test and the assignment all
            // happen under one lock. Two concurrent callers therefore cannot both see runnerJob as
            // null.
            synchronized(recomposer.lock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                // compareTo against ShuttingDown being at most 0 means the state is ShuttingDown
                // or ordered before it, and both cases are refused.
                if ((recomposer.stateFlow.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = job
                if (recomposer.deriveState() != null) {
                    RuntimeChecks.error("called outside of runRecomposeAndApplyChanges")
                }
            }
            // The observer wraps this recomposer. It is appended to the global applyObservers list
            // under Snapshots.lock, and the handle created next is what removes it again in the
            // cleanup.
            val observer = RecomposerCallback(5, second as RecomposerCore)
            Snapshots.advance(Snapshots.global)
            synchronized(Snapshots.lock) {
                Snapshots.applyObservers = ListOps.plus(Snapshots.applyObservers, observer)
            }
            // The handle is created before the try block, so the cleanup below can dispose it
            // whether the block finishes, suspends and resumes, or throws.
            unregister = DisposeHandle(24, observer)
            // Append this recomposer to the shared linked set of running recomposers.
            val info = (second as RecomposerCore).info
            var current: OrderedSet
            var updated: OrderedSet
            // Lock-free update. It reads the set, builds a new one and retries if compareAndSet
            // loses a race. When info is already present, updated is the same object and the loop
            // exits without writing. Example: an empty set becomes head = tail = info with links
            // (END, END). With tail T, T's next link becomes info, info gets links (T, END), the
            // head stays and the tail becomes info.
            do {
                val running = RecomposerCore.running
                current = running.getValue() as OrderedSet
                val end = Markers.END
                val links = current.links
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    updated = OrderedSet(info, info, links.withEntry(info, Links(end, end)))
                } else {
                    val last = current.tail
                    val previous = links.get(last) as Links
                    updated = OrderedSet(
                        current.head,
                        info,
                        links.withEntry(last, Links(previous.previous, info)).withEntry(info, Links(last, end))
                    )
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            try {
                val recomposer2 = second as RecomposerCore
                // The composition list is copied under the lock and then walked outside it.
                val compositions: List<*> = synchronized(recomposer2.lock) { recomposer2.knownCompositions() }
                val size = compositions.size
                // Every slot of every known composition is scanned. Each ScopeEntry whose owner is
                // non-null is invalidated through that owner with a null argument.
                for (i in 0 until size) {
                    for (slot in (compositions.get(i) as TrackedComposition).slotTable.slots) {
                        val scope = if (slot is ScopeEntry) slot else null
                        if (scope != null) {
                            val owner = scope.owner
                            if (owner != null) {
                                owner.invalidate(scope, null)
                            }
                        }
                    }
                }
                // Before suspending, first is overwritten with the job because the scope is no
                // longer needed. carried keeps the dispose handle and label becomes 1, so the
                // resumed branch can restore both.
                val block = RecomposeBlock(third as RecomposeAction, fourth as FrameClock, null, 28)
                first = job
                carried = unregister
                label = 1
                // If runScoped finishes without suspending, control falls straight through to the
                // shared cleanup with failure still null.
                if (Scopes.runScoped(block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // The exception is held rather than thrown so that the cleanup runs first. It is
                // rethrown at the end.
                failure = e
            }
        } else {
            // Resumption at label 1 restores the job and handle from the slots. A failed result is
            // captured into failure instead of escaping before the cleanup.
            if (phase != 1) {
                Preconditions.failState(RESUME_ERROR)
                return null
            }
            unregister = carried as DisposeHandle
            job = first as JobHandle
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Runs on every path that reaches here: immediate completion, exception from the block, or
        // resumption with success or failure.
        unregister.dispose()
        val recomposer = second as RecomposerCore
        synchronized(recomposer.lock) {
            // runnerJob is cleared only if it still holds this run's job, so a runner set by
            // another run is left intact.
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveState() != null) {
                RuntimeChecks.error("called outside of runRecomposeAndApplyChanges")
            }
        }
        RegistryCompanion.removeRunning((second as RecomposerCore).info)
        if (failure != null) {
            throw failure
        }
        return VoidResult.INSTANCE
    }

    /** Emits the producer's value, then re-reads it on every change signal and emits it when it differs. */
    private fun collectDistinct(result: Any?): Any? {
        // The producer stays in fourth for the whole collection, while sink, tracker and channel
        // rotate through the other slots at every suspension.
        val producer = fourth as ValueProducer
        val phase = label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val sink: FlowSink
        val tracker: ReadTracker
        val signals: SignalChannel
        // First entry builds a fresh tracker with its own ReadSet handle and a new signal channel.
        // A resumption restores all three from first, carried and third instead.
        if (phase == 0) {
            ResultChecks.throwOnFailure(result)
            sink = third as FlowSink
            tracker = ReadTracker()
            tracker.handle = ReadSet()
            signals = Channels.create(1, 6, null)
        } else {
            if (phase != 1 && phase != 2 && phase != 3) {
                Preconditions.failState(RESUME_ERROR)
                return null
            }
            signals = first as SignalChannel
            tracker = carried as ReadTracker
            sink = third as FlowSink
        }
        try {
            var current: Any?
            if (phase == 0) {
                current = tracker.readValue(signals, producer)
                third = sink
                carried = tracker
                first = signals
                second = current
                label = 1
                if (sink.emit(current, this) === suspended) {
                    return suspended
                }
            } else {
                current = second
                ResultChecks.throwOnFailure(result)
            }
            // Phases 0, 1 and 3 go on to wait for a signal. Phase 2 has just been resumed from
            // that wait, so it skips straight to re-reading.
            if (phase != 2) {
                third = sink
                carried = tracker
                first = signals
                second = current
                label = 2
                if (signals.awaitSignal(this) === suspended) {
                    return suspended
                }
            }
            // Each signal triggers a re-read, and a value is emitted only when objectsEqual says
            // it differs from the last one. Example: the producer yields 1, then 1, then 2. The
            // body emits 1 at start, emits nothing on the first signal and emits 2 on the second.
            // current advances only after an emit.
            do {
                val next = tracker.readValue(signals, producer)
                if (!ErrorMapper.objectsEqual(next, current)) {
                    third = sink
                    carried = tracker
                    first = signals
                    second = next
                    label = 3
                    if (sink.emit(next, this) === suspended) {
                        return suspended
                    }
                    current = next
                }
                // Slots are refreshed and label set to 2 before each wait, so a suspended
                // awaitSignal resumes into the re-read loop with the latest emitted value.
                third = sink
                carried = tracker
                first = signals
                second = current
                label = 2
            } while (signals.awaitSignal(this) !== suspended)
            // The loop ends only when awaitSignal suspends. The body therefore never returns
            // normally: it suspends or throws.
            return suspended
        } catch (e: Throwable) {
            // On any throwable, including cancellation, the tracker's handle is unregistered from
            // the channel and disposed, then cleared before the exception is rethrown. A handle
            // that is already null is reported through ComposeErrors.fail.
            val handle = tracker.handle as ObserverHandle?
            if (handle != null) {
                handle.unregister(signals)
            }
            val active = tracker.handle as ObserverHandle?
            if (active == null) {
                ComposeErrors.fail("Called dispose on a manager that has been disposed of")
            }
            active!!.dispose()
            tracker.handle = null
            throw e
        }
    }

    /**
     * Mode 18. The first run hands a GestureBlock, built from the scope, press handler, tap
     * handler and press state, to awaitEachGesture on the pointer scope. Resumption at label 1
     * only checks the result and completes.
     */
    private fun runPressLoop(result: Any?): Any? {
        val phase = label
        if (phase != 0) {
            if (phase != 1) {
                Preconditions.failState(RESUME_ERROR)
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = carried as CoroutineScope
            val pointer = first as PointerScope
            val block = GestureBlock(scope, second as PressHandler, third as TapHandler, fourth as PressState, null, 3)
            label = 1
            val outcome = GestureSupport.awaitEachGesture(pointer, block, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return VoidResult.INSTANCE
    }

    /**
     * Mode 19. Like the press loop, except that a new PressState is made from the pointer scope
     * and passed with the two functions and the drag handler into the GestureBlock.
     */
    private fun runDragLoop(result: Any?): Any? {
        val pointer = first as PointerScope
        val phase = label
        if (phase != 0) {
            if (phase != 1) {
                Preconditions.failState(RESUME_ERROR)
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = carried as CoroutineScope
            val press = PressState(pointer)
            val block = GestureBlock(
                scope, press, second as SingleArgFunction, third as DragHandler, fourth as SingleArgFunction, null, 4
            )
            label = 1
            val outcome = GestureSupport.awaitEachGesture(pointer, block, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return VoidResult.INSTANCE
    }

    /**
     * Mode 20. It clears the error, fetches the feed, stores it in first and then launches one
     * ItemTask per feed item in the scope from second. Each task gets the context from fourth. An
     * ApiException from the fetch or the cast path leaves its message in error and launches
     * nothing.
     */
    private fun refreshFeed(result: Any?): Any? {
        val error = carried as StateHolder
        val scope = second as CoroutineScope
        val phase = label
        if (phase != 0 && phase != 1) {
            Preconditions.failState(RESUME_ERROR)
            return null
        }
        if (phase == 0) {
            ResultChecks.throwOnFailure(result)
            error.setValue(null)
        }
        try {
            val feed: Any?
            if (phase != 0) {
                ResultChecks.throwOnFailure(result)
                feed = result
            } else {
                val api = third as ApiClient
                // The scope is written back into second before suspending. Phase 1 reads it from
                // there to launch the item tasks.
                second = scope
                label = 1
                feed = api.fetchFeed(this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (feed === suspended) {
                    return suspended
                }
            }
            val loaded = feed as FeedResult
            (first as StateHolder).setValue(loaded)
            val items = loaded.items
            val context = fourth as Context
            val size = items.size
            var i = 0
            // Items are launched in list order. Each launch returns at once, so the body finishes
            // without waiting for any task.
            while (i < size) {
                val item = items.get(i) as FeedItem
                i++
                Launcher.launch(scope, null, ItemTask(context, item, null, 9), 3)
            }
        } catch (e: ApiException) {
            error.setValue(e.message)
        }
        return VoidResult.INSTANCE
    }

    /** Scrolls by each received drag delta and feeds it to the velocity tracker until the last one. */
    private fun runFling(result: Any?): Any? {
        val axis = third as ScrollAxis
        val latest = fourth as Ref
        val state = second as DragScrollState
        val phase = label
        val consumer: ScrollConsumer
        var target: Ref
        var received: Any?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (phase != 0) {
            if (phase != 1) {
                Preconditions.failState(RESUME_ERROR)
                return null
            }
            target = carried as Ref
            consumer = first as ScrollConsumer
            ResultChecks.throwOnFailure(result)
            received = result
        } else {
            ResultChecks.throwOnFailure(result)
            consumer = first as ScrollConsumer
            // The first received delta is scrolled by at once, before anything is awaited. The
            // delta is projected on the axis, reversed if needed, and passed through the state's
            // own axis conversions around consumer.scrollBy.
            val delta = axis.reverseIfNeeded(axis.project((latest.value as DragDelta).offset))
            val stateAxis = state.axis
            stateAxis.applyReverse(stateAxis.project(consumer.scrollBy(1, stateAxis.reverseOffset(stateAxis.toOffset(delta)))))
            // A delta flagged as last ends the fling after its scroll, without waiting for more
            // input.
            if ((latest.value as DragDelta).isLast) {
                return VoidResult.INSTANCE
            }
            val channel = state.channel
            first = consumer
            carried = latest
            label = 1
            // Waits on the state's channel for the next delta. Resumption at label 1 gets it as
            // result, and the loop stores it into latest.
            received = Scopes.runScoped(ComposeTask(channel, null, 26), this)
            if (received === suspended) {
                return suspended
            }
            target = latest
        }
        // Each turn records the delta in both axis trackers, folds in at most one more delta that
        // pollDelta can take without suspending, scrolls by the merged offset and either stops on
        // the last flag or waits again.
        while (true) {
            target.value = received
            val delta = latest.value as DragDelta
            val tracker = state.tracker
            val time = delta.time
            val offset = delta.offset
            (tracker.primary as AxisTracker).addPoint(Float.fromBits((offset shr 32).toInt()), time)
            (tracker.secondary as AxisTracker).addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            // A pending delta is recorded in the trackers on its own and then merged into latest.
            // A single scrollBy then covers both deltas.
            val pending = DragScrollState.pollDelta(state.channel)
            if (pending != null) {
                val pendingTracker = state.tracker
                val pendingTime = pending.time
                val pendingOffset = pending.offset
                (pendingTracker.primary as AxisTracker).addPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
                (pendingTracker.secondary as AxisTracker).addPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
                latest.value = (latest.value as DragDelta).merge(pending)
            }
            val next = axis.reverseIfNeeded(axis.project((latest.value as DragDelta).offset))
            val stateAxis = state.axis
            stateAxis.applyReverse(stateAxis.project(consumer.scrollBy(1, stateAxis.reverseOffset(stateAxis.toOffset(next)))))
            if ((latest.value as DragDelta).isLast) {
                return VoidResult.INSTANCE
            }
            val channel = state.channel
            first = consumer
            carried = latest
            label = 1
            received = Scopes.runScoped(ComposeTask(channel, null, 26), this)
            if (received === suspended) {
                return suspended
            }
            target = latest
        }
    }

    /**
     * Builds a fresh instance through create with value and starts it with VoidResult as the first
     * result. Modes 1 and 15 report suspended no matter what is returned, since their bodies only
     * ever suspend or throw. Mode 21 expects a ScrollConsumer and every other mode a
     * CoroutineScope.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val done = VoidResult.INSTANCE
        return when (mode) {
            1 -> {
                (create(continuation as TaskContinuation?, value as CoroutineScope) as PollingCoroutine).invokeSuspend(done)
                suspended
            }
            15 -> {
                (create(continuation as TaskContinuation?, value as FlowSink) as PollingCoroutine).invokeSuspend(done)
                suspended
            }
            21 -> (create(continuation as TaskContinuation?, value as ScrollConsumer) as PollingCoroutine).invokeSuspend(done)
            else -> (create(continuation as TaskContinuation?, value as CoroutineScope) as PollingCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Copies the captured slots into a new instance through the constructor whose layout matches
     * the mode. The argument is placed where that body reads it: carried for modes 1, 18 and 19,
     * third for 2 and 15, first for 3, 5, 14, 16 and 21, and second for 7 and 20. Other modes
     * ignore value, and any mode not listed becomes mode 22.
     */
    override fun create(continuation: TaskContinuation?, value: Any?): TaskContinuation {
        when (mode) {
            0 -> return PollingCoroutine(third as ApiClient, first as StateHolder, fourth as Context, second as StateHolder, continuation)
            1 -> {
                val task = PollingCoroutine(
                    first as TextInputHost, second as SingleArgFunction?, third as InputSessionRef, fourth as InputListener, continuation, 1
                )
                task.carried = value
                return task
            }
            2 -> {
                val task = PollingCoroutine(fourth as View, first as StateHolder, second as StateHolder, continuation)
                task.third = value
                return task
            }
            3 -> {
                val task = PollingCoroutine(second as ListCache, fourth as SelectionDefaults, third as ApiClient, carried as StateHolder, continuation)
                task.first = value
                return task
            }
            4 -> return PollingCoroutine(third as JobRepository, first as StateHolder, second as StateHolder, fourth as StateHolder, continuation, 4)
            5 -> {
                val task = PollingCoroutine(second as SingleArgFunction, third as JobRepository, fourth as JobRef, carried as StateHolder, continuation, 5)
                task.first = value
                return task
            }
            6 -> return PollingCoroutine(
                third as ApiClient, carried as Entry, first as String?, second as SnapshotList, fourth as Context, continuation
            )
            7 -> {
                val task = PollingCoroutine(
                    fourth as SharedPreferences, third as ApiClient, carried as StateHolder, first as StateHolder, continuation
                )
                task.second = value
                return task
            }
            8 -> return PollingCoroutine(
                third as ApiClient, second as ByteArray, fourth as Context, carried as StateHolder, first as StateHolder, continuation
            )
            9 -> return PollingCoroutine(
                first as TextFieldHost, carried as StateHolder, second as TextValue, third as InputService, fourth as InputOptions, continuation
            )
            10 -> return PollingCoroutine(
                carried as RectRequester, first as SelectionValue, second as TextFieldHost, third as LayoutResultHolder, fourth as OffsetMap,
                continuation, 10
            )
            11 -> return PollingCoroutine(third as ApiClient, fourth as DetailRequest, first as StateHolder, second as StateHolder, continuation)
            12 -> return PollingCoroutine(second as LoadTracker, third as String?, fourth as SingleArgFunction, continuation, 12)
            13 -> return PollingCoroutine(
                carried as ScrollTarget, first as ScrollNode, second as ScrollSpec, third as Markers, fourth as FlingConfig?,
                continuation, 13
            )
            14 -> {
                val task = PollingCoroutine(second as RecomposerCore, third as RecomposeAction, fourth as FrameClock, continuation, 14)
                task.first = value
                return task
            }
            15 -> {
                val task = PollingCoroutine(fourth as ValueProducer, continuation)
                task.third = value
                return task
            }
            16 -> {
                val task = PollingCoroutine(second as SingleArgFunction, third as ApiClient, fourth as TaskRef, carried as StateHolder, continuation, 16)
                task.first = value
                return task
            }
            17 -> return PollingCoroutine(third as Callable2, first as StateHolder, second as StateHolder, fourth as StateHolder, continuation, 17)
            18 -> {
                val task = PollingCoroutine(
                    first as PointerScope, second as PressHandler, third as TapHandler, fourth as PressState, continuation, 18
                )
                task.carried = value
                return task
            }
            19 -> {
                val task = PollingCoroutine(
                    first as PointerScope, second as SingleArgFunction, third as DragHandler, fourth as SingleArgFunction, continuation, 19
                )
                task.carried = value
                return task
            }
            20 -> {
                val task = PollingCoroutine(third as ApiClient, carried as StateHolder, first as StateHolder, fourth as Context, continuation)
                task.second = value
                return task
            }
            21 -> {
                val task = PollingCoroutine(second as DragScrollState, third as ScrollAxis, fourth as Ref, continuation, 21)
                task.first = value
                return task
            }
            else -> return PollingCoroutine(
                carried as VoiceCallSession, first as Long?, second as String?, third as String?, fourth as String?, continuation, 22
            )
        }
    }

    /**
     * Dispatches on mode. Modes 14, 15, 18, 19, 20 and 21 are delegated to the private helpers
     * above. A body returns VoidResult when finished, COROUTINE_SUSPENDED when waiting, or null
     * after failState on an unknown label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val done = VoidResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            // Mode 0. Clears the error, fetches notices, saves them through the notice poller's
            // config with the context and then publishes them to the holder. An ApiException
            // leaves only its message in error.
            0 -> {
                val error = first as StateHolder
                val phase = label
                if (phase != 0 && phase != 1) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                    error.setValue(null)
                }
                try {
                    val target: StateHolder
                    val notices: Any?
                    if (phase != 0) {
                        target = carried as StateHolder
                        ResultChecks.throwOnFailure(result)
                        notices = result
                    } else {
                        target = second as StateHolder
                        val api = third as ApiClient
                        // The target holder is parked in carried so that phase 1 writes the same
                        // holder after resuming.
                        carried = target
                        label = 1
                        notices = api.fetchNotices(this)
                        if (notices === suspended) {
                            return suspended
                        }
                    }
                    val poller = NoticePoller.pollConfig
                    // Settings are saved before the holder is updated. If saving throws, the state
                    // is not updated.
                    poller.saveNoticeSettings(fourth as Context, notices as Map<*, *>)
                    target.setValue(notices)
                } catch (e: ApiException) {
                    error.setValue(e.message)
                }
                return done
            }
            // Mode 1. The first run builds an input session for the host's view and starts input
            // on it, and it always returns suspended or throws. Resuming at label 1 always ends by
            // throwing: a failed result rethrows its exception, a successful one throws
            // NothingValueException. Either way sessionRef.session is cleared first.
            1 -> {
                val sessionRef = third as InputSessionRef
                val host = first as TextInputHost
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        sessionRef.session = null
                        throw e
                    }
                }
                ResultChecks.throwOnFailure(result)
                val scope = carried as CoroutineScope
                val tracker = DualTracker(host.view)
                val session = InputConnectionHost(host.view, EditCallbacks(fourth as InputListener), tracker)
                // The extra task is launched only when FeatureFlags.enabled is set. It receives
                // the session reference and the tracker.
                if (FeatureFlags.enabled) {
                    Launcher.launch(scope, null, ComposeTask(sessionRef, tracker, null, 2), 3)
                }
                // The optional start callback sees the session before it is published in
                // sessionRef.
                val onStart = second as SingleArgFunction?
                if (onStart != null) {
                    onStart.invoke(session)
                }
                // The session is published before startInput. If startInput throws, it is
                // unpublished again before the rethrow.
                sessionRef.session = session
                try {
                    label = 1
                    host.startInput(session, this)
                    return suspended
                } catch (e: Throwable) {
                    sessionRef.session = null
                    throw e
                }
            }
            // Mode 2. Captures the view's bytes and wraps any throwable in FailureResult, so a
            // failed capture writes null. The ready flag in second is set to true after both
            // success and failure.
            2 -> {
                val target: StateHolder
                val bytes: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    target = carried as StateHolder
                    bytes = try {
                        ResultChecks.throwOnFailure(result)
                        result as ByteArray?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = first as StateHolder
                    val view = fourth as View
                    bytes = try {
                        // third held the create argument. It is cleared and the byte holder is
                        // parked in carried before the capture suspends.
                        third = null
                        carried = target
                        label = 1
                        val captured = ViewCapture.captureBytes(view, this)
                        if (captured === suspended) {
                            return suspended
                        }
                        captured as ByteArray?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                target.setValue((if (bytes !is FailureResult) bytes else null) as ByteArray?)
                (second as StateHolder).setValue(true)
                return done
            }
            // Mode 3. The labelled block is skipped when the cache is already loaded. Otherwise
            // the items are fetched, and a failure leaves the old items in place. loaded is set to
            // true and the loading flag to false after both success and failure, so a later run
            // does not fetch again.
            3 -> {
                val cache = second as ListCache
                run loading@{
                    val fetched: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Preconditions.failState(RESUME_ERROR)
                            return null
                        }
                        fetched = try {
                            ResultChecks.throwOnFailure(result)
                            result as List<*>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        if (cache.loaded) {
                            return@loading
                        }
                        val api = third as ApiClient
                        fetched = try {
                            first = null
                            label = 1
                            val items = api.fetchItems(this)
                            if (items === suspended) {
                                return suspended
                            }
                            items as List<*>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    if (fetched !is FailureResult) {
                        @Suppress("UNCHECKED_CAST")
                        val list = fetched as List<Nothing>
                        // Clear followed by addAll replaces the cached items with the fetched
                        // list.
                        cache.items.clear()
                        cache.items.addAll(list)
                    }
                    cache.loaded = true
                    (carried as StateHolder).setValue(false)
                }
                // Runs even when the fetch was skipped: a null selection is set to the defaults'
                // initialIndex, and an existing one is kept.
                if ((cache.selection.getValue() as Int?) == null) {
                    val index = (fourth as SelectionDefaults).initialIndex
                    cache.selection.setValue(index)
                }
                return done
            }
            // Mode 4 has four phases. Phase 0 clears the error and lists jobs, phase 1 publishes
            // that list, phase 2 follows refresh and phase 3 follows currentJob. If the current
            // holder is already non-null after refresh, the body stops. Otherwise currentJob is
            // fetched and kept only when its state is "running" or "pending". Example: a job in
            // any other state writes null.
            4 -> {
                val current = fourth as StateHolder
                val error = first as StateHolder
                val repo = third as JobRepository
                val phase = label
                if (phase != 0 && phase != 1 && phase != 2 && phase != 3) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                    error.setValue(null)
                }
                try {
                    var holder = current
                    val job: Any?
                    if (phase == 3) {
                        holder = carried as StateHolder
                        ResultChecks.throwOnFailure(result)
                        job = result
                    } else {
                        if (phase == 2) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val target: StateHolder
                            val jobs: Any?
                            if (phase == 1) {
                                target = carried as StateHolder
                                ResultChecks.throwOnFailure(result)
                                jobs = result
                            } else {
                                target = second as StateHolder
                                carried = target
                                label = 1
                                jobs = repo.listJobs(this)
                                if (jobs === suspended) {
                                    return suspended
                                }
                            }
                            target.setValue(jobs as List<*>?)
                            // Nothing is needed across the refresh call, so carried is cleared.
                            carried = null
                            label = 2
                            if (repo.refresh(this) === suspended) {
                                return suspended
                            }
                        }
                        if ((holder.getValue() as JobStatus?) != null) {
                            return done
                        }
                        // The current-job holder is parked so that phase 3 writes the fetched job
                        // into it.
                        carried = holder
                        label = 3
                        job = repo.currentJob(this)
                        if (job === suspended) {
                            return suspended
                        }
                    }
                    val status = job as JobStatus?
                    var active: JobStatus? = null
                    if (status != null) {
                        val state = status.state
                        if (state.equals("running") || state.equals("pending")) {
                            active = status
                        }
                    }
                    holder.setValue(active)
                    return done
                } catch (e: ApiException) {
                    error.setValue(e.message)
                    return done
                }
            }
            // Mode 5. Loads the job for the reference's id. Any throwable becomes FailureResult,
            // so success goes only to the callback in second. When exceptionOrNull yields an
            // exception, its message goes to the error holder in carried.
            5 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as JobStatus?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repo = third as JobRepository
                    val ref = fourth as JobRef
                    outcome = try {
                        val id = ref.id
                        first = null
                        label = 1
                        val loaded = repo.jobById(id, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as JobStatus?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val onLoaded = second as SingleArgFunction
                if (outcome !is FailureResult) {
                    onLoaded.invoke(outcome)
                }
                val error = carried as StateHolder
                val failure = ResultUtils.exceptionOrNull(outcome)
                if (failure != null) {
                    error.setValue(failure.message)
                }
                return done
            }
            // Mode 6. Sends the new text for the entry's id. An ApiException from the call or from
            // the resumed result shows a short toast with its message and leaves the list
            // untouched.
            6 -> {
                val entries = second as SnapshotList
                val id = (carried as Entry).id
                val phase = label
                val updated: Any?
                if (phase != 0) {
                    if (phase != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: ApiException) {
                        Toast.makeText(fourth as Context, e.message, 0).show()
                        return done
                    }
                    updated = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    updated = try {
                        val api = third as ApiClient
                        val text = first as String?
                        label = 1
                        val response = api.updateEntry(id, text, this)
                        if (response === suspended) {
                            return suspended
                        }
                        response
                    } catch (e: ApiException) {
                        Toast.makeText(fourth as Context, e.message, 0).show()
                        return done
                    }
                }
                try {
                    // Finds the first list element with the original entry's id and replaces it
                    // with the returned entry. Example: ids [4, 7, 9] with id 7 gives index 1.
                    // When no id matches, index becomes -1 and the list stays as it is.
                    val entry = updated as Entry
                    val iterator = entries.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if ((iterator.next() as Entry).id == id) {
                            break
                        }
                        index++
                    }
                    if (index >= 0) {
                        entries.set(index, entry)
                    }
                    return done
                } catch (e: ApiException) {
                    Toast.makeText(fourth as Context, e.message, 0).show()
                    return done
                }
            }
            // Mode 7. Fetches the model catalog, and a failure leaves every holder unchanged. On
            // success the catalog is stored. An empty selection is first filled from the "model"
            // preference, and the choice is then checked against the catalog.
            7 -> {
                val selected = first as StateHolder
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    fetched = try {
                        ResultChecks.throwOnFailure(result)
                        result as ModelCatalog?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = third as ApiClient
                    fetched = try {
                        second = null
                        label = 1
                        val catalog = api.fetchModels(this)
                        if (catalog === suspended) {
                            return suspended
                        }
                        catalog as ModelCatalog?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val catalog = (if (fetched is FailureResult) null else fetched) as ModelCatalog?
                if (catalog != null) {
                    (carried as StateHolder).setValue(catalog)
                    if ((selected.getValue() as String?) == null) {
                        selected.setValue((fourth as SharedPreferences).getString("model", null))
                    }
                    // Falls back to defaultModel unless some model has the selected name and is
                    // available. Example: selected "a" is listed but unavailable, so it becomes
                    // the default. An empty model list also yields the default.
                    val models = catalog.models
                    if (!models.isEmpty()) {
                        val size = models.size
                        var i = 0
                        while (i < size) {
                            val model = models.get(i) as ModelInfo
                            i++
                            // Keep the current choice while it is still offered and available.
                            if (model.name.equals(selected.getValue() as String?) && model.available) {
                                return done
                            }
                        }
                    }
                    selected.setValue(catalog.defaultModel)
                }
                return done
            }
            // Mode 8. Uploads the audio on the io dispatcher and appends the transcript to the
            // text holder. An ApiException shows a long toast. busy is set to false on every exit,
            // both after normal completion and before rethrowing anything else.
            8 -> {
                val text = carried as StateHolder
                val busy = first as StateHolder
                val phase = label
                if (phase != 0 && phase != 1) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        val transcript: Any?
                        if (phase != 0) {
                            ResultChecks.throwOnFailure(result)
                            transcript = result
                        } else {
                            val api = third as ApiClient
                            val audio = second as ByteArray
                            label = 1
                            transcript = Launcher.withContext(DispatcherPool.io, ByteUploadBlock(audio, api, null, 1), this)
                            if (transcript === suspended) {
                                return suspended
                            }
                        }
                        val addition = transcript as String
                        // Existing text that is not blank is trimmed and joined to the transcript
                        // with one space, and the result is cut to at most 400000 characters.
                        // Example: "  hello " plus "world" gives "hello world". Blank existing
                        // text is replaced by the transcript alone.
                        text.setValue(
                            Strings.take(
                                if (!Strings.isBlank(text.getValue() as String?))
                                    Strings.trim(text.getValue() as String?).toString() + " " + addition
                                else addition,
                                400000
                            )
                        )
                    } catch (e: ApiException) {
                        Toast.makeText(fourth as Context, e.message, 1).show()
                    }
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return done
            }
            // Mode 9. Collects a snapshot flow of reads of the observed state into a
            // TextInputCallback built from the host, value, service and options. The host is
            // released through GestureSupport after the collection ends or throws.
            9 -> {
                val host = first as TextFieldHost
                val phase = label
                if (phase != 0 && phase != 1) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (phase != 0) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val state = carried as StateHolder
                        val flow = SnapshotFlows.of(StateRead(17, state))
                        val callback = TextInputCallback(host, second as TextValue, third as InputService, fourth as InputOptions, 1)
                        label = 1
                        if (flow.collect(callback, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    GestureSupport.release(host)
                    throw e
                }
                GestureSupport.release(host)
                return done
            }
            // Mode 10. Asks the requester to bring the caret rectangle into view. The selection
            // end is mapped to a transformed offset first. The body returns suspended only if
            // bringIntoView suspended, and null for an unknown label.
            10 -> {
                var outcome: Any? = done
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.failState(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = carried as RectRequester
                    val selection = first as SelectionValue
                    val measure = (second as TextFieldHost).measureParams
                    val layout = (third as LayoutResultHolder).layout
                    val mapping = fourth as OffsetMap
                    label = 1
                    val offset = mapping.toTransformed(TextRanges.end(selection.range))
                    val rect: Bounds
                    // Inside the text the caret rect is the one at the offset itself. At a
                    // non-zero end it is the rect of the previous character. Example: length 5 and
                    // offset 5 gives cursorRect(4). Only offset 0 on empty text is measured from
                    // the style.
                    if (offset < layout.input.text.raw.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.cursorRect(offset - 1)
                    } else {
                        // Empty text: a one-pixel-wide caret as tall as a single line.
                        val size = TextMeasure.measure(
                            measure.style as TextStyle, measure.density as DensitySpec, measure.fontResolver as FontResolver
                        )
                        // The height comes from the low 32 bits of the packed size returned by
                        // TextMeasure.measure, and the width is fixed at 1.
                        rect = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = requester.bringIntoView(rect, this)
                    if ((if (requested !== suspended) done else requested) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Mode 11. Fetches the detail for the request and writes it into first. An
            // ApiException puts its message into the holder in second instead.
            11 -> {
                val phase = label
                if (phase != 0 && phase != 1) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val target: StateHolder
                    val detail: Any?
                    if (phase != 0) {
                        target = carried as StateHolder
                        ResultChecks.throwOnFailure(result)
                        detail = result
                    } else {
                        target = first as StateHolder
                        val api = third as ApiClient
                        val request = fourth as DetailRequest
                        carried = target
                        label = 1
                        detail = api.fetchDetail(request, this)
                        if (detail === suspended) {
                            return suspended
                        }
                    }
                    target.setValue(detail as DetailResult?)
                    return done
                } catch (e: ApiException) {
                    val error = second as StateHolder
                    error.setValue(e.message)
                    return done
                }
            }
            // Mode 12. Runs the loader and stores its value under key in the tracker's results
            // map, with key and map parked across suspension. An ApiException goes to
            // tracker.setError. tracker.finish(null) runs on every exit, including rethrown
            // failures.
            12 -> {
                val tracker = second as LoadTracker
                val phase = label
                if (phase != 0 && phase != 1) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        val key: String?
                        val results: MutableMap<Any?, Any?>
                        val value: Any?
                        if (phase != 0) {
                            key = first as String?
                            @Suppress("UNCHECKED_CAST")
                            results = carried as MutableMap<Any?, Any?>
                            ResultChecks.throwOnFailure(result)
                            value = result
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            results = tracker.results as MutableMap<Any?, Any?>
                            key = third as String?
                            val loader = fourth as SingleArgFunction
                            carried = results
                            first = key
                            label = 1
                            value = loader.invoke(this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        results.put(key, value)
                    } catch (e: ApiException) {
                        tracker.setError(e.message)
                    }
                } catch (e: Throwable) {
                    tracker.finish(null)
                    throw e
                }
                tracker.finish(null)
                return done
            }
            // Mode 13. Starts a ScrollAnimation and returns its result unchanged, so a suspended
            // animation makes this body suspend and a resumption passes the value through. Only
            // the presence of the fling config, not its content, goes into the animation.
            13 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Preconditions.failState(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = carried as ScrollTarget
                    val animation = ScrollAnimation(
                        target, (first as ScrollNode).state.value, 0, target, second as ScrollSpec, third as Markers,
                        (fourth as FlingConfig?) != null
                    )
                    label = 1
                    outcome = animation.run(this)
                }
                return outcome
            }
            14 -> return runRecomposer(result)
            15 -> return collectDistinct(result)
            // Mode 16. Fetches the task's items by id and wraps any throwable in FailureResult. A
            // successful list goes to the callback, and an exception's message goes to the error
            // holder in carried.
            16 -> {
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    fetched = try {
                        ResultChecks.throwOnFailure(result)
                        result as List<*>?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = third as ApiClient
                    val task = fourth as TaskRef
                    fetched = try {
                        val id = task.id
                        first = null
                        label = 1
                        val items = api.fetchTaskItems(id, this)
                        if (items === suspended) {
                            return suspended
                        }
                        items as List<*>?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val onLoaded = second as SingleArgFunction
                if (fetched !is FailureResult) {
                    onLoaded.invoke(fetched)
                }
                val error = carried as StateHolder
                val failure = ResultUtils.exceptionOrNull(fetched)
                if (failure != null) {
                    error.setValue(failure.message)
                }
                return done
            }
            // Mode 17. Invokes the action with DefaultScope.instance and writes its reply into the
            // output holder. When the output is still null afterwards, the status holder receives
            // a fixed message. The flag in fourth is then set to false.
            17 -> {
                val output = first as StateHolder
                val target: StateHolder
                val reply: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.failState(RESUME_ERROR)
                        return null
                    }
                    target = carried as StateHolder
                    ResultChecks.throwOnFailure(result)
                    reply = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = third as Callable2
                    carried = output
                    label = 1
                    reply = action.invoke(DefaultScope.instance, this)
                    if (reply === suspended) {
                        return suspended
                    }
                    target = output
                }
                target.setValue(reply as String?)
                if ((output.getValue() as String?) == null) {
                    (second as StateHolder)
                        .setValue("\u0632\u0645\u0627\u0646\u0650 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0631\u06af\u0634\u062a.")
                }
                (fourth as StateHolder).setValue(false)
                return done
            }
            18 -> return runPressLoop(result)
            19 -> return runDragLoop(result)
            20 -> return refreshFeed(result)
            21 -> return runFling(result)
            else -> {
                val session = carried as VoiceCallSession
                val phase = label
                if (phase != 0 && phase != 1) {
                    Preconditions.failState(RESUME_ERROR)
                    return null
                }
                if (phase == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val response: Any?
                    if (phase != 0) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        val api = session.api
                        val taskId = first as Long?
                        val secondText = second as String?
                        val thirdText = third as String?
                        val fourthText = fourth as String?
                        label = 1
                        response = api.createVoiceTicket(taskId, secondText, thirdText, fourthText, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val grant = response as VoiceTicket
                    session.socketUrl = grant.socketUrl
                    VoiceCallSession.openSocket(session)
                    val hello = JSONObject().put("type", "hello").put("ticket", grant.ticket)
                        .put("codec", "pcmu")
                    // The hello is sent only after openSocket has returned without throwing.
                    VoiceCallSession.send(session, hello)
                    return done
                } catch (e: ApiException) {
                    // Failures go to session.fail rather than propagating. An ApiException passes
                    // its own message, or a fixed fallback when that message is null.
                    // SecurityException and any other Exception each pass their own fixed message,
                    // and the catch order keeps the more specific cases first.
                    val message = e.message
                    session.fail(
                        message
                            ?: "\u06af\u0641\u062a\u06af\u0648\u06cc \u0635\u0648\u062a\u06cc \u0634\u0631\u0648\u0639 \u0646\u0634\u062f. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646."
                    )
                    return done
                } catch (e: SecurityException) {
                    session.fail("\u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f.")
                    return done
                } catch (e: Exception) {
                    session.fail("\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u06cc\u0627 \u0628\u0644\u0646\u062f\u06af\u0648\u06cc \u06af\u0648\u0634\u06cc \u0622\u0645\u0627\u062f\u0647 \u0646\u0634\u062f.")
                    return done
                }
            }
        }
    }
}
