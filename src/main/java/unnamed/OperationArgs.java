package unnamed;

/**
 * The arguments of one recorded {@link ChangeOperation}: its ints and its objects, by position.
 */
public final class OperationArgs {
    private final int[] ints;
    private final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /** The int argument at the index. */
    public int getInt(int index) {
        return ints[index];
    }

    /** The object argument at the index. */
    public Object objectAt(int index) {
        return objects[index];
    }
}
