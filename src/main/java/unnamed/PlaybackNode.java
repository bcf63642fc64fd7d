/*
 * Input node whose suspend processing, seek handling and input handling each start work only when
 * their own conditions hold. Processing wraps the step in an interceptor call along the node's
 * axis and passes a suspension back up to the caller. Seek and input launch coroutines in the
 * node's scope, but only while the node is attached and the matching guard differs from its
 * sentinel style.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PlaybackNode extends InputNode {
	/**
	 * Must be set before processSuspend runs with a non-null axis, because it is dereferenced
	 * there without a check.
	 */
	public Interceptor interceptor;
	public Action3 startGuard;
	public Action3 endGuard;
	public boolean enabled;
	public boolean pending;

	public PlaybackNode(Callback3 callback, boolean allowed, EventSink sink, Orientation axis) {
		super(callback, allowed, sink, axis);
	}

	@Override
	public Object processSuspend(Function2 step, Continuation continuation) {
		// Without an axis nothing is intercepted and Unit is returned directly.
		if(this.axis != null) {
			Object result = this.interceptor.intercept(new MultiActionSuspendLambda(step, this, this.axis, null, 7), continuation);
			// The suspension marker is passed up so the caller suspends; any other result is
			// replaced by Unit.
			if(result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return result;
			}
		}

		return kotlin.Unit.INSTANCE;
	}

	@Override
	public void onSeek(long position) {
		if(this.isAttached) {
			// Seek is ignored when startGuard equals ModifierHelpers.defaultStyle. Otherwise a
			// coroutine carrying the seek position is launched.
			if(!ErrorMapper.objectsEqual(this.startGuard, ModifierHelpers.defaultStyle)) {
				CoroutineBuildersKt.launch(this.getScope(), null, new TimedCallCoroutine(this, position, null, 1), 1);
			}
		}
	}

	@Override
	public void onInput(InputEvent event) {
		if(this.isAttached) {
			if(!ErrorMapper.objectsEqual(this.endGuard, ModifierHelpers.alternateStyle)) {
				// Input also needs a non-null axis. With a null axis the event is dropped even
				// when the node is attached and the guard allows it.
				if(this.axis != null) {
					CoroutineBuildersKt.launch(this.getScope(), null, new MultiActionSuspendLambda(this, event, this.axis, null, 8), 1);
					return;
				}
			}
		}
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}
}
