/*
 * Wraps a coroutine continuation so it accepts at most one result. The result field starts as
 * COROUTINE_SUSPENDED, and resumeWith changes it atomically through RESULT_UPDATER. From UNDECIDED
 * it stores the value itself, and from COROUTINE_SUSPENDED it switches to RESUMED and resumes the
 * delegate. Any other state logs "Already resumed" and drops the value. Context and caller frame
 * come from the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * The updater finds the field by its name "result", so that field must stay volatile, of type
     * Object and under that name, or creating the updater fails.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        CoroutineStackFrame continuationFrame;
        Continuation it = this.delegate;
        // A delegate that is not a stack frame yields null, which ends the frame chain here.
        if (it instanceof CoroutineStackFrame) {
            continuationFrame = (CoroutineStackFrame) this.delegate;
        } else {
            continuationFrame = null;
        }
        return continuationFrame;
    }

    /** This wrapper adds no frame of its own to a coroutine's stack trace. */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object cur = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (cur == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    // The compare-and-set fails only if another thread changed result. While it
                    // still reads UNDECIDED the step is retried; otherwise the outer loop re-reads
                    // and takes the new state's branch.
                    if (updater.compareAndSet(this, undecided, obj)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (cur != suspended) {
                Logger2.error("Already resumed");
                return;
            }
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Switching to RESUMED before calling the delegate makes a concurrent second
                // resume see RESUMED and only log, so the delegate is resumed once.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
