package unnamed;

import java.util.Arrays;

/**
 * The queue of an event loop's delayed tasks: a binary min-heap ordered by deadline, so
 * {@code tasks[0]} is the next task due (null when the queue is empty). {@link #baseTime} is the
 * time no queued deadline is earlier than; {@link DelayedTask#tryAddTo} moves it forward.
 * Callers lock the queue around their calls.
 */
public final class DelayedQueue implements TaskHeap {
    public DelayedTask[] tasks;
    private int size;
    public long baseTime;

    @Override
    public synchronized void add(DelayedTask task) {
        task.setHeap(this);
        DelayedTask[] array = this.tasks;
        if (array == null) {
            array = new DelayedTask[4];
            this.tasks = array;
        } else if (this.size == array.length) {
            array = Arrays.copyOf(array, this.size * 2);
            this.tasks = array;
        }
        int index = this.size++;
        array[index] = task;
        task.index = index;
        siftUp(index);
    }

    @Override
    public synchronized DelayedTask removeAt(int index) {
        DelayedTask[] array = this.tasks;
        int last = --this.size;
        if (index < last) {
            // The last task fills the gap, then moves up or down to its place.
            swap(index, last);
            int parent = (index - 1) / 2;
            if (index > 0 && array[index].compareTo(array[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                siftDown(index);
            }
        }
        DelayedTask removed = array[last];
        array[last] = null;
        removed.setHeap(null);
        removed.index = -1;
        return removed;
    }

    private void siftUp(int index) {
        DelayedTask[] array = this.tasks;
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (array[parent].compareTo(array[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        DelayedTask[] array = this.tasks;
        while (true) {
            int child = 2 * index + 1;
            if (child >= this.size) {
                return;
            }
            if (child + 1 < this.size && array[child + 1].compareTo(array[child]) < 0) {
                child++;
            }
            if (array[index].compareTo(array[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int first, int second) {
        DelayedTask[] array = this.tasks;
        DelayedTask task = array[second];
        array[second] = array[first];
        array[first] = task;
        array[first].index = first;
        array[second].index = second;
    }
}
