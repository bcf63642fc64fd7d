/*
 * Coroutine state object for ApiClient.stopMessage. On resume it stores the result, sets the sign
 * bit of state and calls stopMessage again with zero, zero, null and itself, so the re-entered
 * method can tell a resumption from a first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class JsonContinuation extends ContinuationImpl
{
    public final ApiClient delegate;

    public Object value;

    public int state;

    public JsonContinuation(ApiClient delegate, Continuation wl) {
        super(wl);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= 0x80000000;

        return this.delegate.stopMessage(0L, 0L, null, this);
    }
}
