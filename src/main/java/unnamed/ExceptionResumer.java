/*
 * Completion node that is never cancellable and passes any failure cause straight to the stored
 * callback.
 */
package unnamed;

public final class ExceptionResumer extends CompletionNode {
	public final Callback3 callback;

	public ExceptionResumer(Callback3 handler) {
		this.callback = handler;
	}

	@Override
	public final boolean isCancellable() {
		return false;
	}

	@Override
	public final void resumeWithException(Throwable cause) {
		this.callback.invoke(cause);
	}
}
