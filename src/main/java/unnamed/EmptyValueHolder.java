/*
 * EMPTY is a shared holder wrapping its own freshly created Object.
 */
package unnamed;

public final class EmptyValueHolder extends a74 {
    public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());

    public EmptyValueHolder(Object obj) {
        super(obj);
    }
}
