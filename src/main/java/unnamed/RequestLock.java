package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Held while a fresh classification waits to be read; the reader releases it. */
public final class RequestLock {
    private final AtomicBoolean locked = new AtomicBoolean();

    public boolean isLocked() {
        return locked.get();
    }

    public void lock() {
        locked.set(true);
    }

    public void unlock(Object owner) {
        locked.set(false);
    }
}
