/*
 * A two-argument suspend lambda that starts or ends an interaction on a Coordinator, depending on
 * its variant. Variant 0 creates an EnterInteraction if none is active, records it, and emits it
 * through the coordinator's event sink. Any other variant wraps the active state in an
 * ImmutableState, emits that, and clears the record. invoke builds a fresh instance through create
 * and runs invokeSuspend at once; neither body suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction2 extends SuspendLambda implements SuspendFunction {
    public final int variant;
    public final Coordinator owner;

    public SuspendAction2(Coordinator node, Continuation continuation, int v) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.variant = v;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int v = variant;
        Unit val = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (v) {
            case 0:
                ((SuspendAction2) create(continuation, scope)).invokeSuspend(val);
                return val;
            default:
                ((SuspendAction2) create(continuation, scope)).invokeSuspend(val);
                return val;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int v = variant;
        // Any non-zero variant is normalised to 1 in the new instance.
        SuspendAction2 t = (v != 0) ? new SuspendAction2(owner, continuation, 1) : new SuspendAction2(owner, continuation, 0);
        return t;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int v = variant;
        Unit val = Unit.INSTANCE;
        Coordinator coord = owner;
        switch (v) {
            case 0: {
                // throwOnFailure rethrows if obj is a failed Result.
                ResultKt.throwOnFailure(obj);
                // An interaction already active makes a repeated start do nothing.
                if (coord.activeState == null) {
                    EnterInteraction state = new EnterInteraction();
                    EventSink sink = coord.events;
                    if (sink != null) {
                        CollectBlock coll = new CollectBlock(sink, state, null, 0);
                        // Emission runs in its own coroutine on the coordinator's scope, so this
                        // returns without waiting; the state is recorded even when there is no
                        // sink.
                        CoroutineBuildersKt.launch(coord.getCoroutineScope(), null, coll, 3);
                    }
                    coord.activeState = state;
                }
                return val;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                EnterInteraction state = coord.activeState;
                // Ending with nothing active does nothing; otherwise activeState is cleared
                // whether or not a sink exists.
                if (state != null) {
                    ImmutableState imm = new ImmutableState(state);
                    EventSink sink = coord.events;
                    if (sink != null) {
                        CollectBlock coll = new CollectBlock(sink, imm, null, 1);
                        CoroutineBuildersKt.launch(coord.getCoroutineScope(), null, coll, 3);
                    }
                    coord.activeState = null;
                }
                return val;
            }
        }
    }
}
