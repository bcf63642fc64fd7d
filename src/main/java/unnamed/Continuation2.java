/*
 * Base continuation whose context is fixed at construction; by default it is taken from the
 * completion it wraps. On release it also frees a dispatched continuation stored in
 * transientContext, then marks itself with CompletedMarker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public final CoroutineContext ownerScope;
    public transient Continuation transientContext;

    public Continuation2(Continuation continuation, CoroutineContext ownerScope) {
        super(continuation);
        this.ownerScope = ownerScope;
    }

    @Override
    public CoroutineContext getContext() {
        // A null context, which a null completion produces, fails here with NullPointerException.
        CoroutineContext context = this.ownerScope;
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        // The base class keeps the continuation that kotlinx intercepted and releases it here.
        super.releaseIntercepted();
        Continuation continuation = this.transientContext;
        // Only a continuation other than this one is released. It must be a DispatchedResumable,
        // which is waited on until it is reusable and then has any reusable child continuation
        // detached.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            element.getClass();
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedResumable dispatched = (DispatchedResumable) continuation;
            dispatched.awaitReusability();
            CancellableResumable cancellable = dispatched.reusableContinuation();
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        // Mark this continuation as finished so it is not released twice.
        this.transientContext = CompletedMarker.INSTANCE;
    }

    public Continuation2(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
