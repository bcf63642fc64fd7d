package unnamed;

/**
 * A heap that {@link DelayedTask}s are placed in, earliest deadline first. A task that is in such a
 * heap keeps its position in {@link DelayedTask#index}, so it can be taken out again when it is
 * disposed before it runs.
 */
public interface TaskHeap {

    /** Places the task in the heap by its deadline. */
    void add(DelayedTask task);

    /** Takes out the task at the given position and returns it. */
    DelayedTask removeAt(int index);
}
