/*
 * Captures every argument of one render call so the call can be replayed: invoke takes a composer
 * and calls MediaTypeFactory.render with the stored values, that composer and two recomputed
 * change masks. Nothing is computed at construction, so each invoke repeats the same call with the
 * same captured inputs.
 */
package unnamed;

import kotlin.Unit;

public final class ParamsInvoker implements SuspendFunction {

    public final SuspendFunction source;
    public final Action3 collector;
    public final SuspendFunction transform;
    public final SuspendFunction onStart;
    public final SuspendFunction onEnd;
    public final SuspendFunction onError;
    public final SuspendFunction onComplete;
    public final boolean enabled;
    public final AttachedAlignment scope;
    public final StyleSpec config;
    public final Callback3 handler;
    public final ComposableContent context;
    public final SuspendFunction fallback;
    public final PaddingSpec state;
    /**
     * First change mask; invoke sets bit 0 by ORing with 1 before passing it through
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int flags;
    /**
     * Second change mask, passed through updateChangedFlags without the extra bit.
     */
    public final int limit;

    public ParamsInvoker(
        SuspendFunction source,
        Action3 collector,
        SuspendFunction transform,
        SuspendFunction onStart,
        SuspendFunction onEnd,
        SuspendFunction onError,
        SuspendFunction onComplete,
        boolean enabled,
        AttachedAlignment attachedAlignment,
        StyleSpec config,
        Callback3 handler,
        ComposableContent contentStyle,
        SuspendFunction fallback,
        PaddingSpec state,
        int flags,
        int limit
    ) {
        this.source = source;
        this.collector = collector;
        this.transform = transform;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onError = onError;
        this.onComplete = onComplete;
        this.enabled = enabled;
        this.scope = attachedAlignment;
        this.config = config;
        this.handler = handler;
        this.context = contentStyle;
        this.fallback = fallback;
        this.state = state;
        this.flags = flags;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The incoming changed value is only null-checked; the stored masks are passed on instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The argument order must match render's parameter list exactly; several parameters share
        // the SuspendFunction type, so a swap would still compile.
        MediaTypeFactory.render(
            this.source,
            this.collector,
            this.transform,
            this.onStart,
            this.onEnd,
            this.onError,
            this.onComplete,
            this.enabled,
            this.scope,
            this.config,
            this.handler,
            this.context,
            this.fallback,
            this.state,
            composer,
            ComposeUtils.updateChangedFlags(this.flags | 1),
            ComposeUtils.updateChangedFlags(this.limit)
        );
        return Unit.INSTANCE;
    }
}
