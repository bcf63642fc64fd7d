/*
 * Pairs a source file with a new ImageDiskCache created from the given cache directory and maximum
 * size.
 */
package unnamed;

public final class CacheHolder {
   public final java.io.File source;
   public final ImageDiskCache cache;

   public CacheHolder(long maxSize, java.io.File source, java.io.File cacheDir) {
      this.source = source;
      this.cache = new ImageDiskCache(cacheDir, maxSize);
   }
}
