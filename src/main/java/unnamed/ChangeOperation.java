package unnamed;

/**
 * One kind of change in a recorded change list: a step applied later to the node applier and the
 * slot table, reading its own arguments (a fixed number of ints and objects) from
 * {@link OperationArgs}. The subclasses are stateless and shared; their arguments travel apart.
 */
public abstract class ChangeOperation {
    /** How many int arguments the operation reads. */
    public final int ints;

    /** How many object arguments the operation reads. */
    public final int objects;

    /**
     * The counts as declared; a set bit of defaultsMask (1 for ints, 2 for objects) leaves that
     * count at its default of zero.
     */
    protected ChangeOperation(int ints, int objects, int defaultsMask) {
        this.ints = (defaultsMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultsMask & 2) != 0 ? 0 : objects;
    }

    /** Applies the change with the given arguments. */
    public abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberManager, OperationContext context);
}
