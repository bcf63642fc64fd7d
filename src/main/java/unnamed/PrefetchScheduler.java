/*
 * Schedules a prefetch of one lazy-list item index against the current composition. With no
 * composition it returns the shared empty handle. Otherwise it builds a PrefetchRequest that
 * shares this scheduler's queue and carries an expiry wrapped from value. A Dispatcher applier
 * receives the request as a queued task, and any other applier gets it through add. The request
 * itself is returned as the handle.
 */
package unnamed;

import unnamed.prefetch.Dispatcher;
import unnamed.prefetch.PaintState;
import unnamed.prefetch.Task;

public final class PrefetchScheduler {
    public Callback3 callback;
    public Composition composition;
    /**
     * One PaintState, built with 20, is shared by every request this scheduler creates.
     */
    public final PaintState queue = new PaintState(20);
    public int activeCount;
    public int firstIndex = -1;
    public int lastIndex = -1;

    public PrefetchScheduler(Callback3 callback) {
        this.callback = callback;
    }

    public final PrefetchHandle schedulePrefetch(int index, long value, boolean urgent, Callback3 callback) {
        Composition composition = this.composition;
        if (composition == null) {
            return PrefetchHandles.EMPTY;
        }
        WrappedComposition wrappedComposition = (WrappedComposition) composition.applier;
        boolean isDispatcher = wrappedComposition instanceof Dispatcher;
        PrefetchRequest prefetchRequest = new PrefetchRequest(composition, index, this.queue, callback);
        prefetchRequest.expiry = new ParentData(value);
        // urgent only changes the task type, 1 versus 0. The scheduled flag means only the first
        // add since it was last cleared posts the dispatcher to its handler; later adds just join
        // the queue.
        if (isDispatcher) {
            if (urgent) {
                Dispatcher dispatcher = (Dispatcher) wrappedComposition;
                dispatcher.queue.add(new Task(1, prefetchRequest));
                if (!dispatcher.scheduled) {
                    dispatcher.scheduled = true;
                    dispatcher.handler.post(dispatcher);
                }
            } else {
                Dispatcher dispatcher = (Dispatcher) wrappedComposition;
                dispatcher.queue.add(new Task(0, prefetchRequest));
                if (!dispatcher.scheduled) {
                    dispatcher.scheduled = true;
                    dispatcher.handler.post(dispatcher);
                }
            }
        } else {
            wrappedComposition.add(prefetchRequest);
        }
        // Records the index under this trace label after the request is queued.
        RecyclerHelper.trace(index, "compose:lazy:schedule_prefetch:index");
        return prefetchRequest;
    }
}
