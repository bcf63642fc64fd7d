/*
 * A two-argument suspend lambda built as a state machine. create copies the owner and collector
 * into a new block and stores the coroutine scope. invoke builds such a block and runs it.
 * invokeSuspend calls collectLatestInto once and finishes either at once or when that call resumes
 * it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body that {@link ChannelFlowTransform} runs in its coroutine scope: it collects the
 * operator's upstream and runs the operator's transform for the latest value only, emitting to
 * the collector.
 */
public final class TransformCollectBlock extends SuspendLambda implements SuspendFunction {
    private final ChannelFlowTransform owner;
    private final FlowCollector collector;
    private int label;
    private Object scope;

    public TransformCollectBlock(ChannelFlowTransform owner, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each invoke gets its own block, so label and scope are never shared between runs.
        TransformCollectBlock block = new TransformCollectBlock(this.owner, this.collector, completion);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TransformCollectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call. A resume after suspension therefore lands
                // in case 1 instead of starting the collection again.
                this.label = 1;
                // The owner's scope field fills collectLatestInto's transform slot. This block is
                // the continuation that the suspended call resumes.
                Object outcome = TransformLatestKt.collectLatestInto((CoroutineScope) this.scope, (Flow) this.owner.upstream,
                        this.owner.scope, this.collector, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            // Reached when collectLatestInto resumes this block after completing. A failure result
            // is rethrown; otherwise the block ends with Unit.
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
