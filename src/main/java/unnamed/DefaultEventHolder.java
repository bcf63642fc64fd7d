/*
 * Stateless EventHolder exposed through a single shared INSTANCE.
 */
package unnamed;

public final class DefaultEventHolder implements EventHolder {
    public static final DefaultEventHolder INSTANCE = new DefaultEventHolder();
}
