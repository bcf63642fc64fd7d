/*
 * Runs pageRefreshTask once, on the screen's states, as a suspending block of two arguments, a
 * scope and a continuation. invoke asks create for a fresh loader bound to the given scope and
 * starts it. create copies every state into the new loader. invokeSuspend steps through label: the
 * first pass makes the call, and a resume after a suspension only checks the result. The block
 * ends with Unit however the task finishes, unless the task fails.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The open session's effect: runs the debate's background loop ({@code pageRefreshTask}: the event
 * stream while the session runs, a poll between streams, a last poll at the end) over the
 * screen's states.
 */
public final class SessionLoader extends SuspendBlock {
    public final DebateClient client;
    public final MutableState statusState;
    public final ChatSession2 session;
    public final Store thinking;
    public final MessageList entries;
    public final MutableState costState;
    public final MutableState verdictState;
    public final MutableState labelsState;
    public final MutableState detailsState;
    public final MutableState errorState;
    public final MutableState progressState;
    public final MutableState noticeState;
    /**
     * Set only by create; the loader that invoke runs always has it.
     */
    private CoroutineScope scope;
    /**
     * 0 before pageRefreshTask is called, 1 once it has been called.
     */
    private int label;

    public SessionLoader(DebateClient client, MutableState statusState, ChatSession2 session, Store thinking, MessageList entries,
            MutableState costState, MutableState verdictState, MutableState labelsState, MutableState detailsState,
            MutableState errorState, MutableState progressState, MutableState noticeState, Continuation completion) {
        // 2 is the block's arity, the scope plus the continuation.
        super(2, completion);
        this.client = client;
        this.statusState = statusState;
        this.session = session;
        this.thinking = thinking;
        this.entries = entries;
        this.costState = costState;
        this.verdictState = verdictState;
        this.labelsState = labelsState;
        this.detailsState = detailsState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.noticeState = noticeState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new loader per call keeps each run's label and scope apart, so the block can be
        // started more than once.
        return ((SessionLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        SessionLoader loader = new SessionLoader(client, statusState, session, thinking, entries, costState, verdictState, labelsState,
                detailsState, errorState, progressState, noticeState, completion);
        loader.scope = (CoroutineScope) value;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after a suspension lands in case 1 rather
                // than calling the task again.
                label = 1;
                Object done = PageRefreshTaskKt.pageRefreshTask(scope, client, statusState, session, thinking, entries, costState, verdictState,
                        labelsState, detailsState, errorState, progressState, noticeState, this);
                // On a suspension the marker is passed up; the task later resumes this loader with
                // its outcome.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows a failure the task resumed with.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
