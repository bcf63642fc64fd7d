/*
 * Runs the text-on-image editor's options load as one resumable step. invoke copies the block for
 * a new run through create and starts it. invokeSuspend then calls TextPhotoSaver.loadOptions with
 * the held client, context and state holders, and uses label to tell a fresh start from a resume.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The text-on-image editor's options load, launched again at each retry: the server's fonts, price
 * and limits into the state, or the error's message ({@link TextPhotoSaver#loadOptions}).
 */
public final class ApiEffect extends SuspendBlock {
    private final ApiClient api;
    private final MutableState error;
    private final MutableState state;
    private final Context context;
    /**
     * Resume point: 0 before the load starts, 1 once loadOptions has been called.
     */
    private int label;

    public ApiEffect(ApiClient api, MutableState error, MutableState state, Context context, Continuation completion) {
        super(2, completion);
        this.api = api;
        this.error = error;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApiEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ApiEffect(api, error, state, context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // starting the load again.
                label = 1;
                Object loaded = TextPhotoSaver.loadOptions(api, context, error, state, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Resumed after the load suspended; a failure it ended with is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
