/*
 * Packs twenty-two suspend bodies into one SuspendLambda subclass, with switchId choosing which
 * body invoke, create and invokeSuspend run. A caller builds a template that holds a captured
 * object and a switchId. invoke asks create for a fresh copy with the same captured object and
 * switchId, then starts that copy's invokeSuspend with a Unit result. Each body is a label-driven
 * state machine: label 0 is the first run, the label is advanced before each suspending call so
 * that the resumed call takes the right branch, and any other label fails with RESUME_ERROR. Body
 * 6 never suspends and reuses label to carry an index, and body 13 takes its scope from invoke's
 * first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import ir.evritix.app.MainActivity
import ir.evritix.app.ReadyWatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Thrown by every body when invokeSuspend finds a label value its state machine does not expect.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/** Several suspend lambdas sharing one class; [switchId] picks the body that runs. */
internal class ResumableLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * The arity-only constructor always builds body 13, with captured left null until create fills
     * it from invoke's first argument.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) { switchId = 13 }

    /**
     * Resume point of the running body: 0 on first entry, then set to the next branch just before
     * each suspending call. Body 6 instead stores its target item index here.
     */
    var label: Int = 0
    /**
     * Object the selected body works on, cast to the type that body expects. A switchId paired
     * with a captured object of another type fails with ClassCastException in create or
     * invokeSuspend.
     */
    var captured: Any? = null
    /**
     * Fixed at construction and copied unchanged by create, so a template and all the copies it
     * spawns run the same body.
     */
    val switchId: Int

    /**
     * General constructor used by create for most bodies; the label starts at 0 so the copy runs
     * from its first branch.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.captured = captured
    }

    // For body 6 the label field carries the target item index.
    constructor(state: ListScrollState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.switchId = 6
        this.captured = state
        // Body 6 never advances label, so the index survives both create's copy and the body's
        // single run.
        this.label = index
    }

    /**
     * Works on a fresh copy from create, so this template's label is never touched and can be
     * invoked again. The copy's result is passed through except in the three cases below.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        when (this.switchId) {

            // Body 0 only returns COROUTINE_SUSPENDED or throws, so returning that marker here
            // matches what the body itself would return.
            0 -> {
                (this.create(p1, p2) as ResumableLambda).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }

            // Skips create and builds the copy directly; p1 is ignored, just as create ignores
            // value for body 15.
            15 -> return ResumableLambda(this.captured as TextLayout, p2, 15).invokeSuspend(Result.success(Unit))

            // Body 6 never suspends and always ends with Unit, so Unit is returned.
            6 -> {
                (this.create(p1, p2) as ResumableLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }

            // Body 8 loops forever and only leaves by suspending or throwing, so
            // COROUTINE_SUSPENDED is the only value it can return.
            8 -> {
                (this.create(p1, p2) as ResumableLambda).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }

            else -> return (this.create(p1, p2) as ResumableLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds the copy that invoke starts. value is used only for body 13, where it becomes the
     * captured scope. Any switchId outside 0 to 20 ends in the else branch and yields a copy with
     * switchId 21.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        val lambda = when (this.switchId) {
            0 -> ResumableLambda(this.captured as AutoCloseable, cont, 0)
            1 -> ResumableLambda(this.captured as PageListState, cont, 1)
            2 -> ResumableLambda(this.captured as EntryViewModel, cont, 2)
            3 -> ResumableLambda(this.captured as LaunchTarget, cont, 3)
            4 -> ResumableLambda(this.captured as BackgroundStep, cont, 4)
            5 -> ResumableLambda(this.captured as FlagState, cont, 5)
            // Passes this.label along so the copy keeps body 6's target index.
            6 -> ResumableLambda(this.captured as ListScrollState, this.label, cont)
            7 -> ResumableLambda(this.captured as SheetController, cont, 7)
            8 -> ResumableLambda(this.captured as RenderSession, cont, 8)
            9 -> ResumableLambda(this.captured as MainActivity, cont, 9)
            10 -> ResumableLambda(this.captured as ObservingModel, cont, 10)
            11 -> ResumableLambda(this.captured as OffsetHolder, cont, 11)
            12 -> ResumableLambda(this.captured as ChannelOwner, cont, 12)
            13 -> {
                // The arity constructor sets switchId 13 and leaves captured null, so the next
                // line has to supply the scope.
                val fresh = ResumableLambda(2, cont)
                fresh.captured = value
                fresh
            }

            14 -> ResumableLambda(this.captured as ReadyWatcher, cont, 14)

            15 -> ResumableLambda(this.captured as TextLayout, cont, 15)

            16 -> ResumableLambda(this.captured as PointerScopeNode, cont, 16)
            17 -> ResumableLambda(this.captured as DataPreloader, cont, 17)
            18 -> ResumableLambda(this.captured as PendingWork, cont, 18)
            19 -> ResumableLambda(this.captured as SettingsViewModel, cont, 19)
            20 -> ResumableLambda(this.captured as ListViewModel, cont, 20)
            else -> ResumableLambda(this.captured as StartupTask, cont, 21)
        }
        // The copy is handed back as a Continuation<Unit> even though its result type is Any?;
        // invoke casts it straight back to ResumableLambda.
        return lambda as Continuation<Unit>
    }

    /**
     * p1 carries the outcome of the last suspending call, or Unit on first entry. Every branch
     * calls throwOnFailure, so a failure in an awaited call is rethrown out of the body.
     */
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        when (this.switchId) {

            // Suspends until the wait ends, then closes the captured resource and always finishes
            // by throwing.
            0 -> {
                // Whichever path is taken, error ends up holding the exception that ended the
                // wait, and the resource is closed before it is rethrown.
                val error: Throwable = if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    try {
                        p1.throwOnFailure()
                        // A successful resume is still turned into an exception, so a normal
                        // wake-up is also reported as a failure after the close.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    p1.throwOnFailure()
                    // An exception thrown synchronously by awaitForever is caught here too, so the
                    // resource is closed even if the wait never suspends.
                    try {
                        this.label = 1
                        CoroutineSupport.awaitForever(this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                }
                (this.captured as AutoCloseable).close()
                throw error
            }

            1 -> {
                val state = this.captured as PageListState
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        // Scrolls to the last page only when more than one page exists. For
                        // example, a count of 5 scrolls to page 4, while a count of 1 gives 0 and
                        // a count of 0 gives -1, and both return without scrolling.
                        val lastIndex = state.pageInfo().count - 1
                        if (lastIndex > 0) {
                            // The label is set before scrollToPage so that a suspended scroll
                            // resumes in branch 1.
                            this.label = 1
                            if (state.scrollToPage(lastIndex, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            2 -> {
                val model = this.captured as EntryViewModel
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        // Three empty holders are handed to the collector, which keeps state
                        // across emitted updates. The collect call normally ends only when the
                        // flow completes.
                        val first = ValueHolder()
                        val second = ValueHolder()
                        val third = ValueHolder()
                        val updates = model.repository.updates()
                        val collector = EntryCollector(first, second, third, model, 2)
                        this.label = 1
                        if (updates.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            3 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val target = this.captured as LaunchTarget
                        this.label = 1
                        // null is passed as awaitTarget's second argument; the body finishes once
                        // that call completes.
                        if (AnimationUtils.awaitTarget(target, null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            4 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val step = this.captured as BackgroundStep
                        this.label = 1
                        // Runs the captured step once and ends with Unit when it completes.
                        if (step.run(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            5 -> {
                val flag = this.captured as FlagState
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        // When the flag is already false the body ends at once, without the delay.
                        if (!(flag.value as Boolean)) {
                            return Unit
                        }
                        this.label = 1
                        // When the flag is true it waits 1600 ms and then clears the flag. If the
                        // delay resumes with a failure, throwOnFailure throws and the flag stays
                        // true.
                        if (CoroutineSupport.delayMillis(1600L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                flag.value = false
                return Unit
            }

            // Jumps the list to item index with offset 0 in a single pass, without suspending.
            6 -> {
                p1.throwOnFailure()
                val state = this.captured as ListScrollState
                val index = this.label
                val position = state.position
                // Pending prefetches are dropped only when the position really changes. For
                // example, index 3 with offset 10 and target 3 cancels them, while index 3 with
                // offset 0 and target 3 keeps them.
                if (position.index.intValue() != index || position.offset.intValue() != 0) {
                    val prefetcher = state.prefetcher
                    prefetcher.cancelAll()
                    prefetcher.pending = null
                }
                // The position is written and the list remeasured even when it already matched, so
                // a remeasure is always requested when a remeasurer exists.
                position.update(index, 0)
                position.lastKey = null
                state.remeasurer?.remeasure()
                return Unit
            }

            7 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val animation = (this.captured as SheetController).offsetAnimation as FloatAnimation
                        // Spring parameters passed as given; the animation below drives
                        // offsetAnimation to 0f.
                        val spec = AnimationUtils.springSpec(0f, 400f, 0.5f, 1)
                        this.label = 1
                        if (Animations.animate(animation, 0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            // Resume from label 1 jumps straight into the loop. Resume from label 2 first finishes
            // the render that the frame wait was for, then waits for a wake-up if a wakeup channel
            // exists.
            8 -> {
                val session = this.captured as RenderSession
                if (this.label == 1) {
                    p1.throwOnFailure()
                } else {
                    if (this.label == 2) {
                        p1.throwOnFailure()
                        val renderer = session.renderer
                        if (renderer != null) {
                            (renderer as FrameRenderer).render()
                        }
                    } else if (this.label == 0) {
                        p1.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    val wakeups = session.wakeups
                    if (wakeups != null) {
                        this.label = 1
                        if (SignalChannel.receive(wakeups, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Renders on every frame while a renderer is attached, otherwise waits for a wake-up.
                while (true) {
                    // Frames are awaited whenever a renderer is attached, and also whenever no
                    // wakeup channel exists, since otherwise nothing could pause the loop.
                    if (session.renderer != null || session.wakeups == null) {
                        val callback = FrameLambda(23)
                        this.label = 2
                        // The label is set to 2 before awaitFrame, which runs on the object
                        // FrameClocks.from returns for this coroutine's context, so a suspended
                        // wait resumes in the branch that renders.
                        if (FrameClocks.from(context).awaitFrame(FrameAdapter(callback, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val renderer = session.renderer
                        if (renderer != null) {
                            (renderer as FrameRenderer).render()
                        }
                    }
                    // After each frame the loop blocks on the channel whenever one exists, so with
                    // a channel set, rendering happens once per signal.
                    val wakeups = session.wakeups
                    if (wakeups != null) {
                        this.label = 1
                        if (SignalChannel.receive(wakeups, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            // Runs StartupSync with the application context and the view model, then runs
            // TaskLambda body 3 on Dispatchers.IO.
            9 -> {
                val activity = this.captured as MainActivity
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val applicationContext: Context = activity.applicationContext
                        val client = activity.viewModel
                        this.label = 1
                        if (StartupSync.run(applicationContext, client, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    2 -> {
                        p1.throwOnFailure()
                        // Label 2 means the IO task has already finished, so the body ends with
                        // Unit.
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                val client = activity.viewModel
                this.label = 2
                // The label is set to 2 before the dispatcher switch. A non-suspended return means
                // the IO task already finished, so the body ends with Unit at once.
                if (CoroutineCalls.withDispatcher(Dispatchers.IO, TaskLambda(client, null, 3), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            10 -> {
                val model = this.captured as ObservingModel
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        // Builds a flow of snapshot-state changes read through SnapshotReader body
                        // 25 and hands each change to ChangeHandler body 25.
                        val changes = StateSnapshots.observe(SnapshotReader(25, model))
                        val handler = ChangeHandler(model, null, 25)
                        this.label = 1
                        if (CoroutineCalls.collectEach(changes, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            11 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val offset = (this.captured as OffsetHolder).offset
                        this.label = 1
                        // Animates the captured offset to 0f; the trailing 14 is passed to
                        // animateTo as is.
                        if (Animatable2.animateTo(offset, 0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            12 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val channel = (this.captured as ChannelOwner).channel
                        this.label = 1
                        // Unlike the other bodies, this one returns the result of the
                        // ChannelLambda block itself, either immediately or after a resume, so its
                        // value is the body's value.
                        return Scopes.runInScope(ChannelLambda(channel, null, 26), this)
                    }
                    1 -> {
                        p1.throwOnFailure()
                        // The resumed value is returned as the body's result.
                        return p1.getOrThrow()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
            }

            13 -> {
                val scope: CoroutineScope
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        scope = this.captured as CoroutineScope
                    }
                    1 -> {
                        // On resume the scope is read back from captured, which the loop re-stores
                        // before each suspension.
                        scope = this.captured as CoroutineScope
                        p1.throwOnFailure()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Awaits one frame per iteration for as long as the scope's job stays active, and
                // returns Unit once it stops. A scope that is already inactive returns at once
                // without waiting.
                while (Jobs.isActive(scope.coroutineContext)) {
                    val callback = FrameLambda(23)
                    this.captured = scope
                    this.label = 1
                    if (FrameClocks.from(context).awaitFrame(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            14 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val watcher = this.captured as ReadyWatcher
                        this.label = 1
                        // Finishes once pollReadyItems completes for the captured watcher.
                        if (ReadyNotices.pollReadyItems(watcher, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            15 -> {
                val layout = this.captured as TextLayout
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        // Needs a drag target and a drag handler; if either is null the body ends
                        // with Unit without calling anything.
                        val target = layout.dragTarget()
                        if (target != null) {
                            val anchor = target.first as DragAnchor
                            // The second element of the target pair carries a packed position
                            // value that is passed to onDrag unchanged.
                            val packed = (target.second as PackedPosition).packed
                            val handler = layout.dragHandler
                            if (handler != null) {
                                this.label = 1
                                if (handler.onDrag(anchor, packed, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            16 -> {
                val node = this.captured as PointerScopeNode
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val handler: PointerInputEventHandler = node.handler
                        // The label is set to 2 before the handler starts; branches 1 and 2 both
                        // only rethrow failures, so either value finishes the body.
                        this.label = 2
                        // The handler's invoke is a suspend extension on the pointer scope.
                        val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                        // The node is the PointerInputScope receiver, and this lambda is the
                        // completion, so the handler's result resumes this body.
                        if (block.startCoroutineUninterceptedOrReturn(node, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            17 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val preloader = this.captured as DataPreloader
                        this.label = 1
                        // Runs TaskLambda body 6 on the preloader through runInScope and ends when
                        // it completes.
                        if (Scopes.runInScope(TaskLambda(preloader, null, 6), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            18 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val work = this.captured as PendingWork
                        this.label = 1
                        // Runs the captured work once; Unit is the body's result whatever run
                        // returns.
                        if (work.run(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            19 -> {
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val model = this.captured as SettingsViewModel
                        // The label is set before the holder is built. The collector gets a fresh
                        // holder for each run of this body.
                        this.label = 1
                        val holder = ValueHolder()
                        if (model.store.changes().collect(HolderCollector(holder, model, false, 2), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            20 -> {
                val model = this.captured as ListViewModel
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val holder = ValueHolder()
                        val updates = model.repository.updates()
                        // Collects repository updates into a fresh holder through HolderCollector
                        // body 6, for as long as the flow keeps emitting.
                        val collector = HolderCollector(holder, model, false, 6)
                        this.label = 1
                        if (updates.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }

            else -> {
                // Body 21, the fallback for every switchId outside 0 to 20, runs the captured
                // startup task once.
                when (this.label) {
                    0 -> {
                        p1.throwOnFailure()
                        val task = this.captured as StartupTask
                        this.label = 1
                        if (task.run(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> p1.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
        }
    }
}
