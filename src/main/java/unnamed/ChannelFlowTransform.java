/*
 * Channel-backed flow that keeps an Action3 beside its upstream flow and hands both to a
 * TransformCollectBlock when collected. recreate returns a copy with a new context, capacity and
 * overflow policy but the same upstream and Action3, and collectTo runs the block inside a
 * coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelFlowTransform extends ChannelFlowBase {

    public final Action3 scope;

    public ChannelFlowTransform(Action3 action3, Flow effect, CoroutineContext configStore, int i, BufferOverflow overflowPolicy) {
        super(effect, configStore, i, overflowPolicy);
        this.scope = action3;
    }

    @Override
    public final ChannelFlowBase recreate(CoroutineContext configStore, int i, BufferOverflow overflowPolicy) {
        // upstream is the inherited field set by the super constructor, so the copy reads from the
        // same source flow.
        return new ChannelFlowTransform(this.scope, upstream, configStore, i, overflowPolicy);
    }

    @Override
    public final Object collectTo(FlowCollector suspendAction, Continuation continuation) {
        Object result = CommonUtils.coroutineScope(new TransformCollectBlock(this, suspendAction, null), continuation);
        // The suspended marker is passed through so the caller suspends too; any finished result
        // is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
