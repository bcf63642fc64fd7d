/*
 * Coroutine state object for ApiClient.deleteAvatar. On resume it stores the result, sets the sign
 * bit of state and calls deleteAvatar again with itself so the method can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl
{
	public ApiClient result;

	public final ApiClient delegate;

	public Object value;

	public int state;

	public ResumableContinuation(ApiClient delegate, Continuation wl) {
		super(wl);
		this.delegate = delegate;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		this.state |= 0x80000000;

		return this.delegate.deleteAvatar(this);
	}
}
