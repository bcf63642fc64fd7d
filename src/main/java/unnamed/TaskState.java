package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The state of an event loop that runs delayed tasks: once it has completed (its flag is 1) it takes
 * no more tasks, and {@link DelayedTask#tryAddTo} reports that instead of queueing.
 */
public class TaskState {
    /** Reads and sets {@link #isCompleted} atomically, whichever thread the loop runs on. */
    public static final AtomicIntegerFieldUpdater<TaskState> completedFlag =
            AtomicIntegerFieldUpdater.newUpdater(TaskState.class, "isCompleted");

    /** 1 once the loop has completed, 0 while it still takes tasks. */
    public volatile int isCompleted;
}
