package unnamed;

import unnamed.prefetch.PaintState;

/**
 * One item that a lazy list asked to have ready before it scrolls into view: when run, the
 * callback gets the item's index (it composes and measures the item). The request waits in the
 * scheduler's list of pending requests until it runs or is cancelled.
 */
public final class PrefetchRequest implements PrefetchHandle, Runnable {
    public final Composition composition;
    public final int index;
    public final PaintState pending;
    public final Callback3 callback;
    /** The constraints the item is to be measured with, as the scheduler was given them. */
    public ParentData expiry;
    private boolean cancelled;

    public PrefetchRequest(Composition composition, int index, PaintState pending, Callback3 callback) {
        this.composition = composition;
        this.index = index;
        this.pending = pending;
        this.callback = callback;
        pending.add(this);
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        pending.remove(this);
        callback.invoke(Integer.valueOf(index));
    }

    @Override
    public void cancel() {
        cancelled = true;
        pending.remove(this);
    }
}
