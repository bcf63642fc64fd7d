package unnamed;

/**
 * The composer under the name that the video form's media fields take it by: every composition's
 * composer is a {@link UiComposer}, which is one of these, so those fields hand it on wherever a
 * {@link Composer} is taken.
 */
public class Composer2 extends ComposeContext {
    public Composer2(Composition composition, NodeApplier applier, LocalsMap locals) {
        super(composition, applier, locals);
    }
}
