package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ClientApi savedApi;
    public Object result;
    public int label;
    public final ClientApi api;

    public StateContinuation(ClientApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so getMemory continues from its stored label.
        this.label |= Integer.MIN_VALUE;
        return this.api.getMemory(this);
    }
}
