package unnamed;

/**
 * Continuation with a fixed context. The one-argument constructor borrows the context of the given
 * continuation.
 */
public abstract class Continuation2 extends BaseResumable {
    public final ConfigStore ownerScope;
    public transient Resumable transientContext;

    public Continuation2(Resumable continuation, ConfigStore ownerScope) {
        super(continuation);
        this.ownerScope = ownerScope;
    }

    @Override
    public ConfigStore getContext() {
        ConfigStore context = this.ownerScope;
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Resumable continuation = this.transientContext;
        // Skipped when nothing was intercepted, or when the intercepted continuation is this one.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(CompositionKeys.INTERCEPTOR_KEY);
            element.getClass();
            ResumeInterceptor interceptor = (ResumeInterceptor) element;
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

    public Continuation2(Resumable continuation) {
        // A null continuation gives a null context, and getContext then throws
        // NullPointerException.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
