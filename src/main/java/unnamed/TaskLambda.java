package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Suspend lambdas over one captured object, told apart by kind:
 * <ul>
 * <li>3: with an {@link ApiClient}, refreshes the signed-in user's balance after launch
 * ({@link TimestampStore#refreshServerTime}).</li>
 * <li>6: with a {@link DataPreloader}, starts its loads as children of the scope the lambda runs
 * in, so the caller's scope waits for all of them.</li>
 * <li>15: with a {@link UrlDataBlock} and the job of its run before, cancels that run and waits for
 * it to end, then loads ({@link UrlDataBlock#runAfter}).</li>
 * </ul>
 */
public final class TaskLambda extends SuspendLambda implements SuspendFunction {
    public final int kind;
    private final Object captured;
    /** A second captured object: for kind 15 the job of the run before (or null). */
    private final Object previous;
    /** The scope the lambda was invoked on (its receiver). */
    private Object scope;
    private int label;

    public TaskLambda(Object captured, Continuation completion, int kind) {
        this(null, captured, completion, kind);
    }

    public TaskLambda(Object previous, Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        TaskLambda copy = new TaskLambda(previous, captured, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaskLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 3:
                switch (label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        Object refreshed = TimestampStore.INSTANCE.refreshServerTime((ApiClient) captured, this);
                        if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return refreshed;
                        }
                        return Unit.INSTANCE;
                    }
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            case 6:
                ResultKt.throwOnFailure(result);
                ((DataPreloader) captured).preloadIn((CoroutineScope) scope);
                return Unit.INSTANCE;
            case 15:
                switch (label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        Object ran = ((UrlDataBlock) captured).runAfter((Job) previous, this);
                        if (ran == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return ran;
                        }
                        return Unit.INSTANCE;
                    }
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
