package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * One block of gesture code run by {@link ClockSource#withPointerScope}: the receiver the block
 * awaits pointer events on, and the completion of the block. While the block waits,
 * {@link #continuation} holds its waiting point and {@link #pass} the pass it waits for; the
 * node's dispatch resumes it with the next event of that pass. When the block ends, the scope
 * leaves the node's queue and the caller of withPointerScope resumes with the block's result.
 */
public final class GestureScope implements Continuation<Object> {
    /** A block that waits for the next Main-pass event and gives it back as its result. */
    public static final SuspendFunction AWAIT_MAIN_PASS = (scope, caller) -> ((GestureScope) scope).awaitPointerEvent(EventPass.Main, (Continuation<Object>) caller);

    private final ClockSource node;
    private final PendingContinuation<Object> completion;
    /** The pass the waiting block wants the next event of. */
    public EventPass pass = EventPass.Main;
    /** The block's waiting point, or null while it runs; cleared by the dispatch before resuming. */
    public PendingContinuation<Object> continuation;

    public GestureScope(ClockSource node, PendingContinuation<Object> completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /** The block finished: stop receiving events and hand its result to withPointerScope's caller. */
    @Override
    public void resumeWith(Object result) {
        synchronized (node.lock) {
            node.hitPathQueue.remove(this);
        }
        completion.resumeWith(result);
    }

    /**
     * Suspends until the node dispatches the next event in {@code pass} and returns that
     * {@link PointerEventData}.
     */
    public Object awaitPointerEvent(EventPass pass, Continuation<Object> caller) {
        PendingContinuation<Object> waiting = new PendingContinuation<>(1, IntrinsicsKt.intercepted(caller));
        waiting.initCancellability();
        this.pass = pass;
        this.continuation = waiting;
        return waiting.getResult();
    }

    /**
     * The caller of withPointerScope was cancelled: cancel the block where it waits (the
     * cancellation handler of that caller's continuation).
     */
    public Unit cancel(Throwable cause) {
        PendingContinuation<Object> waiting = continuation;
        continuation = null;
        if (waiting != null) {
            waiting.cancel(cause);
        }
        return Unit.INSTANCE;
    }
}
