package unnamed;

/** An entry's type and size. */
public final class TypeAndSize {
    public final Object type;
    public final int size;

    public TypeAndSize(Object type, int size) {
        this.type = type;
        this.size = size;
    }
}
