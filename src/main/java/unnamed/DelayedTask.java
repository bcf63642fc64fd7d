/*
 * A task due at a time in nanoseconds that lives in a DelayedQueue ordered by delayTime. _heap
 * links the task to its queue and is replaced by a shared disposed marker on dispose, after which
 * setHeap reports a failure and tryAddTo refuses the task. Locks are always taken on the task
 * first, then on the queue.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Releasable {
    /**
     * Position in the queue's array, -1 until placed; dispose uses it to remove the task.
     */
    public int index;
    private volatile Object _heap;

    public long delayTime;

    public DelayedTask(long timeNanos) {
        this.delayTime = timeNanos;
        this.index = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            if (this._heap == ScrollHelper.disposedMarker) {
                return;
            }
            DelayedQueue queue = this._heap instanceof DelayedQueue ? (DelayedQueue) this._heap : null;
            if (queue != null) {
                synchronized (queue) {
                    if ((this._heap instanceof TaskHeap ? (TaskHeap) this._heap : null) != null) {
                        queue.removeAt(this.index);
                    }
                }
            }
            this._heap = ScrollHelper.disposedMarker;
        }
    }

    public final void setHeap(DelayedQueue heap) {
        if (this._heap != ScrollHelper.disposedMarker) {
            this._heap = heap;
            return;
        }
        Logger2.reportFailure("Failed requirement.");
    }

    /**
     * Returns 0 when the task is added, 1 when the event loop has completed, and 2 when this task
     * was disposed.
     */
    public final int tryAddTo(long now, DelayedQueue queue, TaskState eventLoop) {
        synchronized (this) {
            if (this._heap == ScrollHelper.disposedMarker) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask[] tasks = queue.tasks;
                DelayedTask firstImpl = tasks != null ? tasks[0] : null;

                if (TaskState.completedFlag.get(eventLoop) == 1) {
                    return 1;
                }
                if (firstImpl == null) {
                    // An empty queue resets baseTime to now.
                    queue.baseTime = now;
                } else {
                    long j = firstImpl.delayTime;
                    // baseTime never moves backwards and never passes the earliest queued time.
                    // For example, with baseTime 100, now 150 and the head due at 120, baseTime
                    // becomes 120, and a task due at 110 is then pushed to 120.
                    if (j - now < 0) now = j;
                    if (now - queue.baseTime > 0) queue.baseTime = now;
                }
                if (this.delayTime - queue.baseTime < 0) this.delayTime = queue.baseTime;
                queue.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayTask = (DelayedTask) obj;
        // Times are compared by their difference, which keeps the order right when nanosecond
        // values wrap past Long.MAX_VALUE.
        long j = this.delayTime - delayTask.delayTime;
        return j > 0 ? 1 : j < 0 ? -1 : 0;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.delayTime + "]";
    }
}
