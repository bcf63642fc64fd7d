/*
 * Owns one ResourceCache, created fresh for each holder at construction.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceCache cache;

    public ResourceHolder() {
        this.cache = new ResourceCache();
    }
}
