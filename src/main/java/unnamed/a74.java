package unnamed;

/**
 * Holds one value given at construction. Subclasses use it for sentinel values: an instance that
 * wraps its own fresh Object equals nothing else.
 */
public abstract class a74 {
    /** The wrapped value. */
    public final Object value;

    protected a74(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
