package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Body of a small coroutine that one caller launches; {@link #kind} says which. Kinds 0 and 1
 * report an event to an {@link EventSink}: 0 the start of a hover ({@link EnterInteraction}),
 * 1 its end ({@link ImmutableState}), launched by a pressable {@link Coordinator} so the hover
 * bookkeeping never waits on slow collectors. Kind 14 is a text handle's tap detector on the
 * pointer-input scope {@link #target}: a tap shows or hides the action bar of {@link #value}, a
 * {@link PostState}. Kind 9 keeps the downloads of the {@link MediaLoadModel} {@link #target} in the
 * {@link CacheStore} {@link #value} ({@link MediaDownloadsKt#keepDownloads}). Kind 3 is a text input
 * session's body over the {@link InputSessionScope} {@link #target}.
 */
public final class CollectBlock extends SuspendLambda implements SuspendFunction {
    public final Object target;
    public final Object value;
    public final int kind;
    private int label;

    public CollectBlock(Object target, Object value, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    /** Kind 3: the body of a text input session of the {@link InputSessionScope} target (a ViewLifecycleScope). */
    public CollectBlock(Object target, Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new CollectBlock(this.target, this.value, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CollectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 0 && this.kind != 1 && this.kind != 3 && this.kind != 9 && this.kind != 14) {
            throw new IllegalStateException("no coroutine body of kind " + this.kind);
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = this.kind == 14 ? detectTaps() : this.kind == 3
                        ? TextInputSessionKt.runInputSession((InputSessionScope) this.target, this) : this.kind == 9
                        ? MediaDownloadsKt.keepDownloads((MediaLoadModel) this.target, (CacheStore) this.value, this) : emitEvent();
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Emits {@link #value} to the sink {@link #target}, suspending while collectors catch up. */
    private Object emitEvent() {
        return ((EventSink) this.target).emit((UiEvent) this.value, this);
    }

    /** Runs the tap detector until the handle's coroutine ends ({@code detectHandleTap}). */
    private Object detectTaps() {
        return DragObserverGesturesKt.detectHandleTap((LayoutScope) this.target, (PostState) this.value, this);
    }
}
