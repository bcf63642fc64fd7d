/*
 * A stateless shared instance of Variant, exposed as INSTANCE.
 */
package unnamed;

public final class NoOpSingleton implements Variant {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
