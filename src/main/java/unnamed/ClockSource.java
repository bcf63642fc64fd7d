/*
 * Runs suspending pointer-input handlers for a layout node. onPointerEvent lazily launches a
 * coroutine, then dispatches each event pass to every gesture scope waiting on that pass.
 * withPointerScope registers a new scope under the lock and starts its block. pendingEvent keeps
 * the last event while any pointer is still down, so cancelPendingChanges can send a synthetic
 * release. Density changes, view-configuration changes and detach cancel the coroutine, and the
 * next event starts a fresh one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

public final class ClockSource extends ModifierNode implements LayoutScope, FloatContext, PointerScopeHost {
    public Object sharedData;
    public Object sharedState;
    public Object[] extraArgs;
    public PointerInputEventHandler pointerInputHandler;
    /**
     * Holds the scopes registered by withPointerScope. lock is this same object, so both names
     * guard this queue.
     */
    public final ObjectVector hitPathQueue;
    /**
     * Working copy filled from hitPathQueue at the start of each dispatch and cleared when it
     * ends.
     */
    public final ObjectVector activeHandlers;
    public Job pointerJob;
    public PointerEventData pendingEvent;
    /**
     * The last Initial-pass event or synthetic release. It starts as the default pointer input.
     */
    public PointerEventData previousEvent;
    public final ObjectVector lock;
    /**
     * Holds the third argument of the latest onPointerEvent call.
     */
    public long timestamp;

    public ClockSource(Object sharedData, Object sharedState, Object[] extraArgs, PointerInputEventHandler pointerInputEventHandler) {
        this.sharedData = sharedData;
        this.sharedState = sharedState;
        this.extraArgs = extraArgs;
        this.pointerInputHandler = pointerInputEventHandler;
        this.previousEvent = PointerInputModifiers.defaultPointerInput;
        ObjectVector queue = new ObjectVector(new GestureScope[16]);
        this.hitPathQueue = queue;
        this.lock = queue;
        this.activeHandlers = new ObjectVector(new GestureScope[16]);
        this.timestamp = 0L;
    }

    /** The handler the node's coroutine runs, as {@link PointerScopeNode} names it. */
    @Override
    public final PointerInputEventHandler getHandler() {
        return pointerInputHandler;
    }

    @Override
    public final void onDensityChange() {
        cancelPointerInput();
    }

    @Override
    public final void onViewConfigurationChange() {
        cancelPointerInput();
    }

    @Override
    public final void cancelPendingChanges() {
        PointerEventData event = this.pendingEvent;
        if (event != null) {
            List list = event.changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Only a pending event with a pressed pointer needs a release. Otherwise nothing
                // is sent and pendingEvent stays.
                if (((GestureEvent) list.get(i)).pressed) {
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        GestureEvent gestureEvent = (GestureEvent) list.get(i2);
                        long id = gestureEvent.id;
                        long position = gestureEvent.position;
                        long uptime = gestureEvent.uptimeMillis;
                        // Every change, pressed or not, is copied with its id, time, position,
                        // pressure and type, and with pressed set to false.
                        arrayList.add(new GestureEvent(id, uptime, position, false, gestureEvent.pressure, uptime, position, gestureEvent.pressed, gestureEvent.pressed, gestureEvent.type, 0L, 1.0f, 0L));
                    }
                    PointerEventData cancelEvent = new PointerEventData(arrayList, null);
                    this.previousEvent = cancelEvent;
                    // The release goes through all three passes in turn. pendingEvent is then
                    // dropped so the release is not sent twice.
                    dispatchEvent(cancelEvent, EventPass.Initial);
                    dispatchEvent(cancelEvent, EventPass.Main);
                    dispatchEvent(cancelEvent, EventPass.Final);
                    this.pendingEvent = null;
                    return;
                }
            }
        }
    }

    public final void cancelPointerInput() {
        Job job = this.pointerJob;
        if (job != null) {
            // Nulling the job lets the next onPointerEvent launch a fresh coroutine.
            job.cancel(new CancellationException("Pointer input was reset"));
            this.pointerJob = null;
        }
    }

    @Override
    public final void onPointerEvent(PointerEventData pointerEvent, EventPass pass, long bounds) {
        this.timestamp = bounds;
        // Only the Initial pass updates previousEvent, so one event seen in three passes is
        // recorded once.
        if (pass == EventPass.Initial) {
            this.previousEvent = pointerEvent;
        }
        // The handler coroutine is started lazily on the first event and again after any cancel.
        if (this.pointerJob == null) {
            this.pointerJob = CoroutineBuildersKt.launch(getCoroutineScope(), null, new ResumableLambda(this, null, 16), 1);
        }
        dispatchEvent(pointerEvent, pass);
        List list = pointerEvent.changes;
        int size = list.size();
        int i = 0;
        for (; i < size; i++) {
            if (!IsPressed.changedToUp((GestureEvent) list.get(i))) {
                break;
            }
        }
        // Keep the event only while at least one change has not gone up
        if (i >= size) {
            // With an empty change list the loop ends at once, and the event is dropped too.
            pointerEvent = null;
        }
        this.pendingEvent = pointerEvent;
    }

    public final Object withPointerScope(SuspendFunction block, Continuation completion) {
        // The caller suspends on this continuation. gestureScope is both the block's receiver and
        // its completion.
        PendingContinuation continuation = new PendingContinuation(1, IntrinsicsKt.intercepted(completion));
        continuation.initCancellability();
        GestureScope gestureScope = new GestureScope(this, continuation);
        // Registering and starting under the lock keeps dispatchEvent from copying the queue
        // midway.
        synchronized (this.lock) {
            this.hitPathQueue.add(gestureScope);
            ContinuationKt.createCoroutine(block, gestureScope, gestureScope).resumeWith(UnitValue.INSTANCE);
        }
        // Cancelling the caller cancels the gesture scope with the same cause.
        continuation.invokeOnCancellation(cause -> gestureScope.cancel((Throwable) cause));
        return continuation.getResult();
    }

    public final void dispatchEvent(PointerEventData event, EventPass pass) {
        // Queued scopes are copied into activeHandlers under the lock, then resumed outside it.
        synchronized (this.lock) {
            ObjectVector handlers = this.activeHandlers;
            ObjectVector queued = this.hitPathQueue;
            handlers.addAll(handlers.size, queued);
        }
        try {
            int ordinal = pass.ordinal();
            // Ordinals 0 and 2 walk the handlers first to last, and ordinal 1 walks them last to
            // first. A scope is resumed only if it waits on this pass.
            if (ordinal == 0 || ordinal == 2) {
                ObjectVector forward = this.activeHandlers;
                Object[] content = forward.content;
                int count = forward.size;
                for (int i = 0; i < count; i++) {
                    GestureScope gestureScope = (GestureScope) content[i];
                    if (pass == gestureScope.pass) {
                        PendingContinuation continuation = gestureScope.continuation;
                        if (continuation != null) {
                            // The continuation is cleared before resuming, so a scope gets one
                            // event per wait and must wait again for the next one.
                            gestureScope.continuation = null;
                            continuation.resumeWith(event);
                        }
                    }
                }
                return;
            }
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            ObjectVector backward = this.activeHandlers;
            int last = backward.size - 1;
            if (last < backward.content.length) {
                for (int i = last; i >= 0; i--) {
                    GestureScope gestureScope2 = (GestureScope) backward.content[i];
                    if (pass == gestureScope2.pass) {
                        PendingContinuation continuation2 = gestureScope2.continuation;
                        if (continuation2 != null) {
                            gestureScope2.continuation = null;
                            continuation2.resumeWith(event);
                        }
                    }
                }
            }
        } finally {
            // Clearing in finally empties the working copy even if a handler throws.
            this.activeHandlers.clear();
        }
    }

    @Override
    public final float getDensity() {
        // Density and font scale come from the layout node this modifier is attached to.
        return ComposeVoiceUiHelpers.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return ComposeVoiceUiHelpers.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final void onDetach() {
        cancelPointerInput();
    }
}
