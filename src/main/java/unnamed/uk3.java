package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;

/**
 * One segment of a linked list of fixed-size slot arrays, such as the queue of a semaphore's
 * waiters ({@link SemaphoreSegment}). {@link #e} is the segment's number in the list. Every slot is
 * cleaned once (its waiter served or cancelled); when all slots of a segment are cleaned and no
 * pointer of the owner refers to it, the segment takes itself out of the list, unless it is the tail.
 */
public abstract class uk3 {
    /** Pointers to a segment are counted from this bit up; cleaned slots below it. */
    private static final int POINTERS_SHIFT = 16;

    /** Guards the links of every list, so two segments leaving at once keep their neighbours right. */
    private static final Object LINKS = new Object();

    /** The segment's number in the list; numbers grow from head to tail. */
    public final long e;

    private uk3 prev;
    private uk3 next;
    private boolean removed;
    private final AtomicInteger cleanedAndPointers;

    /**
     * Makes segment {@code id} and appends it after {@code prev} (null for the first segment);
     * {@code pointers} is how many pointers of the owner refer to it from the start.
     */
    protected uk3(long id, uk3 prev, int pointers) {
        this.e = id;
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
        synchronized (LINKS) {
            this.prev = prev;
            if (prev != null) {
                prev.next = this;
            }
        }
    }

    /** The number of slots this segment holds. */
    public abstract int k();

    /** Called when the waiter in slot {@code index} is cancelled; {@code context} is its context. */
    public abstract void l(int index, CoroutineContext context);

    /** Counts one more cleaned slot; the last one makes the segment leave the list. */
    public final void m() {
        if (this.cleanedAndPointers.incrementAndGet() == k()) {
            remove();
        }
    }

    /** Links this segment's neighbours to each other; the tail stays so the list keeps its end. */
    private void remove() {
        synchronized (LINKS) {
            uk3 next = this.next;
            if (this.removed || next == null) {
                return;
            }
            uk3 prev = this.prev;
            next.prev = prev;
            if (prev != null) {
                prev.next = next;
            }
            this.removed = true;
        }
    }
}
