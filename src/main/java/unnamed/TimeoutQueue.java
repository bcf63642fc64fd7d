package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that a watchdog thread watches: scheduled timeouts form one queue, linked through
 * {@link #next} from the sentinel {@link #head} and sorted by the time left, and the watchdog
 * takes each one off when its time has come and marks it timed out ({@link #state} 2). All queue
 * fields are guarded by {@link #lock}; {@link #condition} wakes the watchdog when the earliest
 * deadline changes.
 */
public class TimeoutQueue extends okio.Timeout {
    /** Guards the queue and every node's links. */
    public static final ReentrantLock lock = new ReentrantLock();
    /** Signalled when a timeout becomes the first of the queue. */
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty queue before it ends. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** The sentinel before the first scheduled timeout; null while no watchdog runs. */
    public static TimeoutQueue head;

    /** The next timeout in the queue (later or equal deadline), or null at the end. */
    public TimeoutQueue next;
    /** The System.nanoTime at which this timeout fires. */
    public long timeoutAt;
    /** 0 idle, 1 scheduled, 2 timed out (taken off the queue by the watchdog). */
    public int state;

    /** Whether the watchdog has taken this timeout off the queue because its time came. */
    public boolean isTimedOut() {
        lock.lock();
        try {
            return state == 2;
        } finally {
            lock.unlock();
        }
    }
}
