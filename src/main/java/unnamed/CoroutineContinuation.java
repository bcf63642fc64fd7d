/*
 * Coroutine state object for ApiClient.confirmPhone. On resume it stores the result, sets the sign
 * bit of state and calls confirmPhone again with itself, which lets the re-entered method tell a
 * resumption apart from a first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl
{
    public ApiClient result;

    public final ApiClient delegate;

    public Object value;

    public int state;

    public CoroutineContinuation(ApiClient delegate, Continuation wl) {
        super(wl);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= 0x80000000;

        return this.delegate.confirmPhone(null, this);
    }
}
