package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Makes sure the delegate is resumed at most once. The result starts as COROUTINE_SUSPENDED.
 */
public final class SafeContinuation implements Continuation, ContinuationFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final ContinuationFrame getCallerFrame() {
        ContinuationFrame continuationFrame;
        Continuation it = this.delegate;
        if (it instanceof ContinuationFrame) {
            continuationFrame = (ContinuationFrame) this.delegate;
        } else {
            continuationFrame = null;
        }
        return continuationFrame;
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
