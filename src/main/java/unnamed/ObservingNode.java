/*
 * A modifier node that keeps itself registered as an observer of its source's registry while
 * attached, and removes itself on detach.
 */
package unnamed;

public final class ObservingNode extends ModifierNode {
    public ObservableSource source;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        ObservableSource source = this.source;
        // instanceof is false for null, so a null source is skipped. Removing before adding keeps
        // the node from being registered twice.
        if (source instanceof ObservableSource) {
            source.registry.removeObserver(this);
        }
        if (source instanceof ObservableSource) {
            source.registry.addObserver(this);
        }
        this.source = source;
    }

    @Override
    public final void onDetach() {
        ObservableSource source = this.source;
        if (source instanceof ObservableSource) {
            source.registry.removeObserver(this);
        }
    }
}
