package unnamed;

/**
 * A bounded, thread-safe pool of reusable instances: {@link #acquire()} hands out the most
 * recently returned instance (or null when the pool is empty, so the caller makes a new one) and
 * {@link #release(Object)} keeps up to {@code maxSize} instances for later reuse.
 */
public final class Pool {
    private final Object[] items;
    private int size;

    public Pool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize must be > 0");
        }
        this.items = new Object[maxSize];
    }

    /** Takes an instance out of the pool, or returns null when none is kept. */
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        size--;
        Object item = items[size];
        items[size] = null;
        return item;
    }

    /** Puts an instance back; returns false when the pool is full and the instance is dropped. */
    public synchronized boolean release(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                throw new IllegalStateException("Already in the pool");
            }
        }
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
