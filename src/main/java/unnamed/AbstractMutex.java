package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The lock that an anchored drag holds while it moves its content: a drag or settle animation
 * takes it for its whole run, and code that may not wait (the measure pass) only tries it and
 * leaves its change pending when it is held.
 */
public final class AbstractMutex {
    /** The coroutine lock itself, for the drags that suspend until it is free. */
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Takes the lock if it is free; false when a drag holds it. */
    public boolean tryLock() {
        return mutex.tryLock(null);
    }

    /** Releases the lock taken for owner (null for {@link #tryLock()}). */
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
