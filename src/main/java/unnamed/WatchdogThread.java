package unnamed;

/**
 * The daemon thread that watches the {@link TimeoutQueue}: it takes each timeout off the queue
 * when its time has come (which marks it timed out), and ends when the queue stayed empty for a
 * whole idle period, clearing {@link TimeoutQueue#head} so the next scheduled timeout starts a
 * new watchdog.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutQueue.lock.lock();
            try {
                TimeoutQueue taken = ConcurrencyLimiter.takeNextTimeout();
                if (taken == TimeoutQueue.head) {
                    TimeoutQueue.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // An interrupt only ends the current wait; the queue is read again.
            } finally {
                TimeoutQueue.lock.unlock();
            }
        }
    }
}
