package unnamed;

/**
 * The composer under the name that some screens cast it to: a composition's composer is made as
 * this class, so those casts hold and the screens hand it on wherever a {@link Composer} is taken.
 */
public final class UiComposer extends Composer2 {
    public UiComposer(Composition composition, NodeApplier applier, LocalsMap locals) {
        super(composition, applier, locals);
    }
}
