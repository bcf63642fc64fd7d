package unnamed;

/**
 * The composer under the name that the ticket, brand and picker bodies (ScreenContentLambda) cast
 * it to: every composition's composer is a {@link UiComposer}, which is one of these.
 */
public class ComposeContext extends Composer {
    public ComposeContext(Composition composition, NodeApplier applier, LocalsMap locals) {
        super(composition, applier, locals);
    }

    /** {@link #shouldExecute} under the name those bodies use. */
    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }
}
