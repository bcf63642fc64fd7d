/*
 * Abstract base that adds state flags, a radius, a version and two DisplayCachePool buffers to a
 * RenderEffectHolder.
 */
package unnamed;

public abstract class RenderEffectWrapper extends RenderEffectHolder {
    public boolean dirty;
    public boolean enabled;
    public final DisplayCachePool lazyBuffer;
    public int radius;
    public final DisplayCachePool tempBuffer;
    public int version;

    public RenderEffectWrapper(Node2 node2) {
        super(node2);
        this.lazyBuffer = new DisplayCachePool(CachePoolDefaults.defaultCapacity);
        // tempBuffer starts with capacity 4, while lazyBuffer uses the shared default capacity.
        this.tempBuffer = new DisplayCachePool(4);
    }
}
