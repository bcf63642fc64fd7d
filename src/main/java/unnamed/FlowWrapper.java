/*
 * Wraps an upstream Flow and, on each collection, routes its values through a DistinctCollector.
 * That collector shares a holder created fresh for that collection and seeded with a sentinel, so
 * nothing carries over between collections.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowWrapper implements Flow {

    public final Flow upstream;

    public FlowWrapper(Flow effect) {
        this.upstream = effect;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef refHolder = new Ref.ObjectRef();
        refHolder.element = ErrorMapper.nullValue;

        Object collect = upstream.collect(new DistinctCollector(this, refHolder, collector), continuation);
        // A suspension marker is passed straight back; any other result from upstream is replaced
        // by Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
