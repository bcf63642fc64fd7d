package unnamed;

import java.util.ArrayList;

/** Buffers kept for reuse by a render effect, up to a capacity. */
public final class DisplayCachePool {
    public final int capacity;
    public final ArrayList<Object> items;

    public DisplayCachePool(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayList<>(capacity);
    }
}
