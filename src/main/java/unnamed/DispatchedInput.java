/*
 * Base for an input registered with a dispatcher. cancel detaches it and, when it is the
 * dispatcher's current input at index -1, finishes the pending work and returns the dispatcher's
 * queue to IDLE.
 */
package unnamed;

import unnamed.back.*;
import unnamed.back.CachedHelper;
import unnamed.back.ListenerEvent;
import unnamed.back.StateValue;

public abstract class DispatchedInput {
    public CachedHelper dispatcher;
    public boolean handled;

    public final void cancel() {
        CachedHelper local = dispatcher;
        if (local == null) {
            Logger2.warn("This input is not added to any dispatcher.");
            return;
        }
        // Removal is skipped for handled inputs. handled is reset to false at the end either way.
        if (!handled) {
            local.removeInput(this, null);
        }

        DispatcherState state = (DispatcherState) local.state;
        ListenerEvent event = (ListenerEvent) local.listener;
        // getClass here only forces a NullPointerException when state is null.
        state.getClass();
        if (equals(state.currentInput) && -1 == state.currentIndex) {
            PendingAction pending = state.pending;
            if (pending == null) {
                pending = state.createPending(-1);
            }
            // The state is cleared before the pending work runs. createPending may also return
            // null, in which case the listener's deferred runnable runs instead.
            state.pending = null;
            state.currentIndex = 0;
            state.currentInput = null;
            if (pending == null) {
                Deferred deferred = (Deferred) event.deferred;
                Runnable runnable = deferred.runnable;
                runnable.run();
            } else {
                pending.run();
            }
            StateFlow queue = state.queue;
            queue.getClass();
            queue.update(null, StateValue.IDLE);
        }
        handled = false;
    }

    public void onStateChanged(boolean z) {
    }
}
