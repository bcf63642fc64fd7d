package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that {@link FlowWrapper} puts between its upstream and the downstream collector:
 * a value equal to the one passed on before is dropped, any other is remembered and passed on.
 */
public final class DistinctCollector implements FlowCollector {
    private final FlowWrapper flow;
    /** The value passed on last, or {@code ErrorMapper.nullValue} before the first one. */
    private final Ref.ObjectRef previous;
    private final FlowCollector downstream;

    public DistinctCollector(FlowWrapper flow, Ref.ObjectRef previous, FlowCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = previous.element;
        if (last != ErrorMapper.nullValue && ErrorMapper.objectsEqual(last, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
