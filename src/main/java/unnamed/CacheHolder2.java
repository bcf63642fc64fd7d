/*
 * Holds one shared LocalKey, built once at class load from a CacheBuilder given 25.
 */
package unnamed;

public abstract class CacheHolder2 {
   public static final LocalKey defaultCache;

   static {
      CacheBuilder builder = new CacheBuilder(25);
      defaultCache = new LocalKey(builder);
   }
}
