/*
 * Class with no state that exposes one shared instance, created at class load.
 */
package unnamed;

public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
