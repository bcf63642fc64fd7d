/*
 * Stateless class reachable only through its shared INSTANCE.
 */
package unnamed;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
