package unnamed;

/**
 * Pairs a cache key with a disk cache of at most maxSize built from that same key.
 */
public final class CacheHolder {
   public final CacheKey source;
   public final DiskCache cache;

   public CacheHolder(long maxSize, CacheKey source, StoragePath cacheDir) {
      this.source = source;
      this.cache = new DiskCache(maxSize, source, cacheDir);
   }
}
