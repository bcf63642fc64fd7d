package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowWrapper implements Effect {

    public final Effect upstream;

    public FlowWrapper(Effect effect) {
        this.upstream = effect;
    }

    @Override
    public final Object run(SuspendAction collector, Continuation continuation) {
        // The previous value starts as a null marker, so the first emitted value is always passed
        // on.
        RefHolder refHolder = new RefHolder();
        refHolder.element = ErrorMapper.nullValue;

        Object collect = upstream.run(new DistinctCollector(this, refHolder, collector), continuation);
        // A suspension is passed up to the caller, and a collect that completes returns Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
