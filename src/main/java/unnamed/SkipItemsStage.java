package unnamed;

/**
 * Change operation that moves the node applier up a given number of levels.
 */
public final class SkipItemsStage extends ChangeOperation {
    /**
     * Shared instance declared with one int argument and no object arguments.
     */
    public static final SkipItemsStage DEFAULT = new SkipItemsStage(1, 0, 2);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberManager, OperationContext context) {
        // Moves the applier up once per level given by the first int argument
        int count = args.getInt(0);
        // A count of zero or less leaves the applier where it is.
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }

    public SkipItemsStage(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
