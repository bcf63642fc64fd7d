package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * A flow operator over an upstream flow that kotlinx's channel-flow machinery can fuse with
 * buffer and flowOn settings: kotlinx decides whether the values pass straight through or through
 * a channel in another context, and hands the actual work to {@link #collectTo}.
 */
public abstract class ChannelFlowBase extends ChannelFlowOperator<Object, Object> {
    /** The flow whose values this operator works on. */
    public final Flow upstream;

    public ChannelFlowBase(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    /** The same operator over the same upstream with other channel settings. */
    public abstract ChannelFlowBase recreate(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    /** Collects the upstream and sends what this operator makes of it to the collector (suspending). */
    public abstract Object collectTo(FlowCollector collector, Continuation continuation);

    @Override
    protected final ChannelFlow<Object> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return recreate(context, capacity, onBufferOverflow);
    }

    @Override
    protected final Object flowCollect(FlowCollector collector, Continuation continuation) {
        return collectTo(collector, continuation);
    }
}
